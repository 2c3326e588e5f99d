// Replacement for LRecyclerView (com.github.jdsjlzx, not served here): only the members this app calls.
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gaps of the given size around the cells of a grid, filled with the given colour. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    private SpacesItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    public static SpacesItemDecoration newInstance(int horizontal, int vertical, int spanCount, int color) {
        return new SpacesItemDecoration(horizontal, vertical, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal - horizontal / 2, vertical - vertical / 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int l = child.getLeft() - horizontal / 2;
            int t = child.getTop() - vertical / 2;
            int r = child.getRight() + horizontal - horizontal / 2;
            int b = child.getBottom() + vertical - vertical / 2;
            c.drawRect(l, t, r, child.getTop(), paint);
            c.drawRect(l, child.getBottom(), r, b, paint);
            c.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
        }
    }
}
