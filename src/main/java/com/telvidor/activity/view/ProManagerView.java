/*
 * Hands out the product list and three TextViews named for all, on-sale and offline products.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface ProManagerView {
    LRecyclerView manager_lst();

    TextView manager_allpro();

    TextView manager_onsold();

    TextView manager_offline();

}
