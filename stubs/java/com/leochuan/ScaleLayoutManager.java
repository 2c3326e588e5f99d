// Replacement for ViewPagerLayoutManager (com.leochuan, not served here): only the members this app calls.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal row of cards with a gap between them; reports the card nearest the centre. */
public class ScaleLayoutManager extends LinearLayoutManager {

    private final int itemSpace;
    private int maxVisibleItemCount;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    /**
     * Kept but never read in this stub; the library limits how many cards it lays out and scales
     * them.
     */
    public void setMaxVisibleItemCount(int count) {
        this.maxVisibleItemCount = count;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        lp.leftMargin = itemSpace / 2;
        lp.rightMargin = itemSpace - itemSpace / 2;
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    /** The adapter position of the card whose centre is nearest the list's centre (0 when empty). */
    public int getCurrentPosition() {
        int center = getWidth() / 2;
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int d = Math.abs(childCenter - center);
            if (d < bestDistance) {
                bestDistance = d;
                best = getPosition(child);
            }
        }
        return best;
    }
}
