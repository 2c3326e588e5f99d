/*
 * Draws a six-cell code field over a plain EditText. init limits input to six digits and hides the
 * widget's own text, and onSelectionChanged keeps the caret at the end. onMeasure picks a height
 * from the cell width, and onDraw paints the grid with one digit or dot per typed character and an
 * optional cursor in the next empty cell. The two setters only change flags that onDraw reads,
 * then redraw.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Six-box code input (the withdrawal password): an EditText that draws one box per character
 * instead of its text. With {@link #setPassword(boolean)} a box shows a dot; with
 * {@link #setShowCursor(boolean)} the box being typed into shows a cursor line. Text watchers
 * work as on any EditText.
 */
public class SeparatedEditText extends EditText {

    /**
     * Number of cells; the length filter, the measured height and every cell position in onDraw
     * are derived from it.
     */
    private static final int MAX_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private boolean password = false;
    private boolean showCursor = true;

    public SeparatedEditText(Context context) {
        super(context);
        init();
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor. onDraw never calls super, so the EditText's own text, hint and
     * cursor are not painted; only the cells drawn there show.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1 * density);
        boxPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        cursorPaint.setColor(0xFF333333);
        cursorPaint.setStrokeWidth(1.5f * density);
    }

    public void setPassword(boolean password) {
        this.password = password;
        invalidate();
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
        invalidate();
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Input always goes on at the end.
        CharSequence text = getText();
        // Moving the caret back to the end fires this method again, but then both ends equal the
        // length and the check stops the loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int minHeight = (int) (44 * getResources().getDisplayMetrics().density);
        // Only a height the parent has not fixed is replaced: inner width over six, at least 44
        // dp, then capped by an AT_MOST limit. At density 2 with a 720 px inner width, h = max(88,
        // 120) = 120.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = Math.max(minHeight, (width - getPaddingLeft() - getPaddingRight()) / MAX_LENGTH);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = w / MAX_LENGTH;
        // The outer box is inset by half the stroke width so the whole stroke stays inside the
        // padded area; the five inner dividers are drawn at full height.
        float half = boxPaint.getStrokeWidth() / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();

        box.set(left + half, top + half, left + w - half, top + h - half);
        canvas.drawRect(box, boxPaint);
        for (int i = 1; i < MAX_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + h, boxPaint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent puts the glyphs'
        // vertical centre on the cell's middle.
        float baseline = top + h / 2f - (fm.ascent + fm.descent) / 2f;
        // The dot radius is an eighth of the cell's shorter side; for example, cell 60 and height
        // 88 give 7.5.
        float dot = Math.min(cell, h) / 8f;
        for (int i = 0; i < length && i < MAX_LENGTH; i++) {
            float cx = left + cell * i + cell / 2f;
            if (password) {
                canvas.drawCircle(cx, top + h / 2f, dot, textPaint);
            } else {
                canvas.drawText(String.valueOf(text.charAt(i)), cx, baseline, textPaint);
            }
        }

        // The cursor marks cell index length, the next one to fill, running from a quarter to
        // three quarters of the height; with six characters there is no cell left, so none is
        // drawn.
        if (showCursor && isFocused() && length < MAX_LENGTH) {
            float cx = left + cell * length + cell / 2f;
            canvas.drawLine(cx, top + h / 4f, cx, top + h * 3f / 4f, cursorPaint);
        }
    }
}
