/*
 * Share screen widgets: an AutoLinearLayout container, an androidx RecyclerView list and a
 * TextView button.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoLinearLayout;

public interface ShareView {
    AutoLinearLayout share_ll();
    RecyclerView list();
    TextView share_btn();
}
