// Replacement for ViewPagerLayoutManager (com.leochuan, not served here): only the members this app calls.
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a horizontal list smoothly so that a given child sits in the middle. */
public class ScrollHelper {

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        int listCenter = recyclerView.getWidth() / 2;
        int targetCenter = (targetView.getLeft() + targetView.getRight()) / 2;
        recyclerView.smoothScrollBy(targetCenter - listCenter, 0);
    }
}
