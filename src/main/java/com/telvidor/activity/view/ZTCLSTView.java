/*
 * Exposes one LRecyclerView, named lst, to callers.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface ZTCLSTView {
    LRecyclerView lst();
}
