/*
 * Draws a row of five-pointed stars, filling the first level of them with COLOR_ON and drawing the
 * rest with COLOR_OFF. setLevel stores the level and asks for both a new measure and a repaint,
 * because once the level passes five the slot count, and so the width, grows. onMeasure sizes the
 * row from that slot count, and onDraw hands the drawing to the static drawStars, which outlines
 * each star with starPath. RatingBar reuses both static helpers and the two colours.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of stars showing a shop's or user's level: {@link #setLevel(int)} fills that many of five
 * stars (more stars are drawn for a higher level).
 */
public class LevelStar extends View {

    static final int COLOR_ON = 0xFFFFB400;
    static final int COLOR_OFF = 0xFFDDDDDD;
    private static final int COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int level;

    public LevelStar(Context context) {
        super(context);
    }

    public LevelStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A negative level is stored as 0, so no star is filled.
     */
    public void setLevel(int level) {
        this.level = Math.max(0, level);
        requestLayout();
        invalidate();
    }

    /**
     * There are at least five slots, and a level above five adds one slot per extra level, so
     * level 7 gives 7 stars with all of them filled.
     */
    private int slots() {
        return Math.max(COUNT, level);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (14 * density);
        int gap = (int) (3 * density);
        // With density 2 each star is 28px and each gap 6px, so five slots need 5*28 + 4*6 = 164px
        // plus padding.
        int w = slots() * star + (slots() - 1) * gap + getPaddingLeft() + getPaddingRight();
        int h = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStars(canvas, this, paint, path, slots(), level);
    }

    /** Draws count stars side by side across the view's content area, the first on filled. */
    static void drawStars(Canvas canvas, View view, Paint paint, Path path, int count, int on) {
        float w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float h = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        // The content width is split into equal cells, one per star. The radius is half of the
        // smaller of 85% of a cell and the content height.
        float cell = w / count;
        float r = Math.min(cell * 0.85f, h) / 2f;
        float cy = view.getPaddingTop() + h / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float cx = view.getPaddingLeft() + cell * i + cell / 2f;
            starPath(path, cx, cy, r);
            paint.setColor(i < on ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(path, paint);
        }
    }

    static void starPath(Path path, float cx, float cy, float r) {
        path.reset();
        float inner = r * 0.4f;
        // The ten vertices lie 36 degrees apart and alternate between the outer radius and 0.4 of
        // it. Starting at -90 degrees puts the first tip straight above the centre, at (cx, cy -
        // r).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float rr = (i % 2 == 0) ? r : inner;
            float x = cx + (float) (rr * Math.cos(angle));
            float y = cy + (float) (rr * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
