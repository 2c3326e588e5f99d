/*
 * Exposes a list and the detail_tj TextView for a presenter to fill.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public interface MyCCDetailView {
    LRecyclerView list();

    TextView detail_tj();
}
