package com.telvidor.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The SKU option chooser: the same wrapping chips as {@link LineBreakLayout}, where the tapped
 * chip is marked as chosen (one per row). {@link #reallViews()} empties the row for another
 * product.
 */
public class LineBreakLayout2 extends LineBreakLayout {

    public LineBreakLayout2(Context context) {
        super(context);
    }

    public LineBreakLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineBreakLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Removes every chip (and so the choice). */
    public void reallViews() {
        removeAllViews();
    }

    @Override
    void onChipClick(int position) {
        // Every chip is restyled, so only the tapped one shows as chosen. This happens before the
        // listener is told.
        for (int i = 0; i < getChildCount(); i++) {
            styleChip((LinearLayout) getChildAt(i), i == position);
        }
    }
}
