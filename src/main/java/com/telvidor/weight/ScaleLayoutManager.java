/*
 * Lays items out in a horizontal row and rescales each visible child after every layout and every
 * horizontal scroll step. The scale depends on how far the child's centre is from the middle of
 * the list. The spacing decoration and the LinearSnapHelper are added when the RecyclerView
 * attaches and removed when it detaches.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal card row for the share images: items stand itemSpace apart, the card at the centre
 * is shown full size and the others smaller the farther they are from it, and a fling settles
 * with a card in the centre.
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    private static final float MIN_SCALE = 0.8f;

    private final int itemSpace;
    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Half the space on each side gives itemSpace between neighbours, so an itemSpace of
            // 20 yields 10 + 10.
            outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
        }
    };
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing the decoration first keeps a repeated attach from adding the spacing twice.
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
        // SnapHelper throws if another fling listener is already set on the view, so snapping is
        // skipped in that case.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(spacing);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        // Nothing is scaled before the list has a width.
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // The distance is a fraction of half the width, capped at 1, so the scale runs from 1
            // down to MIN_SCALE. For example, a width of 1000 and a child centre at 750 give
            // 250/500 = 0.5, which gives a scale of 0.9.
            float distance = Math.min(1f, Math.abs(center - childCenter) / center);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
