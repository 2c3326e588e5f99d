/*
 * Exposes the screen's LRecyclerView for a presenter to configure and fill.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface LogisticsView {
    LRecyclerView log_lst2();
}
