/*
 * Exposes the screen's LRecyclerView so a presenter can attach adapters and listeners.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface BindAccountView {
    LRecyclerView bindaccountlst();
}
