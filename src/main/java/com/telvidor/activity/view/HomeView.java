/*
 * Exposes a SmartRefreshLayout and a plain RecyclerView for a presenter to drive refreshing and
 * list content.
 */
package com.telvidor.activity.view;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface HomeView {
    SmartRefreshLayout common_refresh_layout();

    RecyclerView list();
}
