/*
 * Exposes the shop search results as one LRecyclerView.
 */
package com.telvidor.activity.view;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface SearchShopView {
    LRecyclerView shop_lst();
}
