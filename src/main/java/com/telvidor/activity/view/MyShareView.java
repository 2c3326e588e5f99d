/*
 * Hands out three widgets of a share screen: one LRecyclerView list and two TextViews.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface MyShareView {
    LRecyclerView myshare_lst();
    TextView myshare_allcc();
    TextView myshare_invite_count();
}
