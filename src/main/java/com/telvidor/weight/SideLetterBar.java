/*
 * Draws 26 letters stacked in equal slots and maps the height of a touch to one of them.
 * onTouchEvent turns the y position into a slot index and records it in choose; only when the
 * index changes does it tell the listener and fill the overlay. onDraw highlights the chosen slot
 * and shades the bar while a touch is down. Lifting or cancelling clears the choice and hides the
 * overlay.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A–Z index bar beside the city list. Touching or sliding over a letter reports it to the
 * {@link OnLetterChangedListener} and shows it in the overlay TextView, which hides again when
 * the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 when no touch is in progress.
     */
    private int choose = -1;
    private boolean showBg = false;
    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;

    public SideLetterBar(Context context) {
        super(context);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        onLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (24 * getResources().getDisplayMetrics().density);
        // The preferred height gives each letter 1.3 font spacings; resolveSize lets the parent's
        // spec override it.
        int h = (int) (LETTERS.length * paint.getFontSpacing() * 1.3f);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showBg) {
            canvas.drawColor(0x22000000);
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offset inside a slot that centres a glyph vertically, since ascent is negative.
        float baseline = cell / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFFFF4A3D : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: inner height 520, top padding 0 and y 100 give 100 / 520 * 26 = 5, the letter
        // F. The zero-height guard matters because float division would give infinity or NaN, and
        // the int cast of NaN is 0, which would pick A.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBg = true;
                // Indexes above the top or below the bottom are ignored, and each letter is
                // reported once per touch. Because choose is reset to -1 on lift, touching the
                // same letter again reports it again.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(View.VISIBLE);
                    }
                }
                invalidate();
                // Consuming ACTION_DOWN is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBg = false;
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
