/*
 * Exposes the order manager list, here as an LRecyclerView.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface OrderView2 {
    LRecyclerView ordermanager_lst();

}
