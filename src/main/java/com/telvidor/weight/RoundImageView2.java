/*
 * Clips the ImageView's drawing to a rounded rectangle that covers the whole view. The corner
 * radius is fixed at construction from cornerDp(), which subclasses override. onSizeChanged
 * rebuilds the path for each new size, so onDraw can clip to it.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image with slightly rounded corners (product thumbnails). The image is clipped to a rounded
 * rectangle with a 5dp corner radius.
 */
public class RoundImageView2 extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView2(Context context) {
        super(context);
        init();
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs inside the constructor, so an overriding cornerDp must not rely on the
        // subclass's own fields. At density 3 the 5dp default gives 15px.
        radius = cornerDp() * getResources().getDisplayMetrics().density;
    }

    /** The corner radius in dp. */
    protected int cornerDp() {
        return 5;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is undone after the image, so later drawing is unaffected.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
