/*
 * Shows a touchable five-star rating drawn with LevelStar's helpers. The touch handler maps the
 * finger's x position to a star number and stores it in mClickCount, which onDraw uses as the
 * number of filled stars. Until the first touch the count is 0, so no star is filled. Touches are
 * handled only after setmClickable(true).
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star rating for reviews. When made clickable ({@link #setmClickable(boolean)}), touching a
 * star sets the rating to that star's number and reports it to the
 * {@link OnRatingChangeListener}.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(int mClickCount);
    }

    private static final int COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean mClickable;
    private int mClickCount;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float w = getWidth() - getPaddingLeft() - getPaddingRight();
            if (w > 0) {
                // The content width is split into five cells. For example, 200px gives 40px cells,
                // and a touch 95px past the left padding gives 95/40 = 2.375, truncated to 2, plus
                // 1, which is star 3. Touches beyond either end are clamped to star 1 or star 5.
                int count = (int) ((event.getX() - getPaddingLeft()) / (w / COUNT)) + 1;
                count = Math.max(1, Math.min(COUNT, count));
                // The listener hears only real changes, so dragging within one star reports once.
                if (count != mClickCount) {
                    mClickCount = count;
                    invalidate();
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(mClickCount);
                    }
                }
            }
            // This keeps a scrolling parent from taking over the drag after it has started.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (22 * density);
        int gap = (int) (6 * density);
        // With density 2 the width is 5*44 + 4*12 = 268px plus padding.
        int w = COUNT * star + (COUNT - 1) * gap + getPaddingLeft() + getPaddingRight();
        int h = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LevelStar.drawStars(canvas, this, paint, path, COUNT, mClickCount);
    }
}
