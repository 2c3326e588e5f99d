/*
 * Exposes a single LRecyclerView list to callers.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface PJProLstView {
    LRecyclerView list();
}
