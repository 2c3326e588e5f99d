/*
 * Keeps a checked flag and a drawing fraction that can lag behind it. Both a tap and setChecked go
 * through setCheckedInternal, which stops any running animation and updates the flag. It then
 * animates the fraction over 200 ms on a tap or sets it at once for setChecked, and reports real
 * changes to the listener. onDraw reads only the fraction: it always draws the grey ring, plus a
 * filled circle and tick scaled and faded by it.
 */
package com.telvidor.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check box: an empty grey ring when unchecked, a filled circle with a white tick when
 * checked. A tap toggles it, unless the screen sets its own click listener (the cart does, and
 * sets the state itself). Every change of state reaches the {@link OnCheckedChangeListener}.
 */
public class SmoothCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private static final int COLOR_CHECKED = 0xFFFF4A3D;
    private static final int COLOR_UNCHECKED = 0xFFCCCCCC;
    private static final int DEFAULT_SIZE_DP = 20;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    private boolean mChecked;
    /** 0 = drawn unchecked, 1 = drawn checked; in between while animating. */
    private float fraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
        ringPaint.setColor(COLOR_UNCHECKED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(COLOR_CHECKED);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(2f * density);
        setClickable(true);
        // This is the default tap behaviour; a listener set later with setOnClickListener replaces
        // it, and then only setChecked changes the state.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckedInternal(!mChecked, true);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        setCheckedInternal(checked, false);
    }

    private void setCheckedInternal(boolean checked, boolean animate) {
        // Cancelling first means two quick taps never leave two animators writing fraction at
        // once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Setting the current state again snaps the drawing to it and does not call the listener.
        if (mChecked == checked) {
            fraction = checked ? 1f : 0f;
            invalidate();
            return;
        }
        mChecked = checked;
        if (animate) {
            // Starting from the current fraction rather than 0 or 1 lets a tap during an animation
            // reverse it smoothly from where it is.
            animator = ValueAnimator.ofFloat(fraction, checked ? 1f : 0f);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fraction = checked ? 1f : 0f;
            invalidate();
        }
        // The listener is told at once, before any animation ends, and mChecked already holds the
        // new state.
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20 dp rounded to the nearest pixel: density 2.625 gives 52.5 + 0.5, truncated to 53.
        // resolveSize lets an exact spec win.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The stroke width is subtracted so the ring's stroke stays inside the view: a 53 px
        // square with a 3.9375 px stroke gives radius 22.5625. A view too small for a positive
        // radius draws nothing.
        float radius = Math.min(w, h) / 2f - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (fraction > 0f) {
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
            // Fill radius and tick opacity both follow the fraction; at 0.5 the disc has half the
            // radius and the tick alpha is 127.
            tickPaint.setAlpha((int) (255 * fraction));
            tickPath.reset();
            // Tick points are fractions of the radius from the centre, so the mark scales with the
            // view size.
            tickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            canvas.drawPath(tickPath, tickPaint);
        }
    }
}
