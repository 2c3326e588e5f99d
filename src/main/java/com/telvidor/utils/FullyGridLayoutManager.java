package com.telvidor.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures to the full height of its rows (RecyclerView's auto-measure), so an image
 * grid with wrap_content inside a ScrollView shows every row.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Letting RecyclerView measure its children is what gives a wrap_content grid the full
        // height of its rows.
        return true;
    }
}
