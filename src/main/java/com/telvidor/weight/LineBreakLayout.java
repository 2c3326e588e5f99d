/*
 * Wraps label chips into lines like text. setLables builds one padded LinearLayout per label,
 * holding a single-line TextView, and onMeasure and onLayout then place the chips left to right,
 * starting a new line when the next chip would pass the right edge. Both passes use the same wrap
 * rule and spacing, so the measured height matches where the chips end up. A tap looks up the
 * chip's current index, passes it first to onChipClick, which subclasses override to restyle
 * chips, and then to the ItemSelect listener.
 */
package com.telvidor.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Flow layout of label chips (search history, suggested searches): chips are laid out left to
 * right and wrap onto a new line when a line is full. Each chip is a LinearLayout whose first
 * child is the label's TextView; tapping one reports its position to {@link ItemSelect}.
 */
public class LineBreakLayout extends ViewGroup {

    public interface ItemSelect {
        void select(int position);
    }

    private final int horizontalSpace;
    private final int verticalSpace;
    private ItemSelect itemSelect;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpace = AlertDialog.dp(context, 10);
        verticalSpace = AlertDialog.dp(context, 10);
    }

    public void setItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Shows the labels as chips; with add true they go after the chips already shown, otherwise
     * they replace them.
     */
    public void setLables(List<String> lables, boolean add) {
        // Without add the old chips are dropped, so the positions of the new chips start again at
        // 0.
        if (!add) {
            removeAllViews();
        }
        for (String lable : lables) {
            final LinearLayout chip = new LinearLayout(getContext());
            TextView tv = new TextView(getContext());
            tv.setText(lable);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.addView(tv);
            int ph = AlertDialog.dp(getContext(), 12);
            int pv = AlertDialog.dp(getContext(), 5);
            chip.setPadding(ph, pv, ph, pv);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read at tap time rather than captured, so it stays correct
                    // after more chips are appended.
                    int position = indexOfChild(chip);
                    onChipClick(position);
                    if (itemSelect != null) {
                        itemSelect.select(position);
                    }
                }
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            styleChip(chip, false);
        }
    }

    /** Called before the listener when a chip is tapped. */
    void onChipClick(int position) {
    }

    /**
     * Each call gives the chip a new rounded drawable, and a selected chip also gets a stroke and
     * text in AlertDialog.BUTTON_COLOR. The chip's first child must be a TextView, as setLables
     * builds it.
     */
    void styleChip(LinearLayout chip, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(AlertDialog.dp(getContext(), 14));
        if (selected) {
            bg.setColor(0xFFFFF1F0);
            bg.setStroke(AlertDialog.dp(getContext(), 1), AlertDialog.BUTTON_COLOR);
        } else {
            bg.setColor(0xFFF2F2F2);
        }
        chip.setBackground(bg);
        ((TextView) chip.getChildAt(0)).setTextColor(selected ? AlertDialog.BUTTON_COLOR : AlertDialog.TEXT_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width no line ever wraps.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A chip wider than the line is counted at the line's width, so it sits alone on its
            // own line.
            int cw = Math.min(child.getMeasuredWidth(), Math.max(0, maxLineWidth));
            int ch = child.getMeasuredHeight();
            // A line wraps only when it already holds a chip. For example, with a 200px line, 10px
            // spacing and chips 80, 80 and 60 wide, the first two make 170, and the third would
            // reach 240, so it starts line two.
            if (lineWidth > 0 && lineWidth + horizontalSpace + cw > maxLineWidth) {
                // wrap
                totalHeight += lineHeight + (firstLine ? 0 : verticalSpace);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The loop never closes the last line, so it is closed here; with no visible chips the
        // height stays 0.
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : verticalSpace);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // An exact width is kept as given. Otherwise the widest line plus padding is used, capped
        // at the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x carries the spacing after each placed chip, so the test x + cw > maxRight is the same
        // as the wrap test in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = Math.min(child.getMeasuredWidth(), Math.max(0, maxRight - getPaddingLeft()));
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + horizontalSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
