/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager hooks page-scroll,
 * page-selection and adapter-change callbacks and registers a DataSetObserver on the current
 * adapter. Any adapter change or data change ends in notifyDataSetChanged, which rebuilds every
 * tab from the adapter's count and titles. Scroll callbacks store currentPosition and
 * currentOffset, which scrollToTab uses to centre the tab and onDraw uses to slide the underline
 * between neighbouring tabs.
 */
package com.telvidor.weight;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable row of tabs over a ViewPager ({@link #setViewPager(ViewPager)}): one tab per page,
 * titled with the adapter's page titles, rebuilt whenever the adapter's pages change. Tapping a
 * tab shows its page; the selected tab is coloured and underlined.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = 0xFFFF4A3D;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPager viewPager;
    /**
     * The adapter the observer is registered on, kept so it can be unregistered when the pager
     * gets another adapter.
     */
    private PagerAdapter observedAdapter;
    private int currentPosition;
    private float currentOffset;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // As a ViewGroup, a HorizontalScrollView skips onDraw unless this is cleared, and the
        // underline is drawn there.
        setWillNotDraw(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // The strip is as wide as its tabs; with fill-viewport on, it is stretched to at least
        // this view's width when the tabs are narrower.
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = AlertDialog.dp(context, 2);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                scrollToTab();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vp.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                observe(newAdapter);
                notifyDataSetChanged();
            }
        });
        observe(vp.getAdapter());
        notifyDataSetChanged();
    }

    /**
     * Unregisters the previous adapter first so that only one adapter at a time triggers a
     * rebuild; a null adapter just detaches.
     */
    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void notifyDataSetChanged() {
        // All tabs are dropped and rebuilt, so tab views are never reused between data sets; with
        // no pager or adapter the row stays empty.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int pad = AlertDialog.dp(getContext(), 15);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, 0, pad, 0);
            // Each click listener captures its own index, so a tap moves the pager to that page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        currentPosition = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles(currentPosition);
        // Posted because the new tabs have not been laid out yet, so their left edge and width are
        // still zero at this point.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToTab();
            }
        });
        invalidate();
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void scrollToTab() {
        View tab = tabStrip.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        // Centres the tab, shifted by the share of it already scrolled past. Example: tab left
        // 300, width 100, offset 0.5 and view width 400 give 300 + 50 - 150 = 200. Negative
        // targets near the start are raised to 0.
        int target = tab.getLeft() + (int) (currentOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabStrip.getChildAt(currentPosition);
        if (tab == null || isInEditMode()) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabStrip.getChildAt(currentPosition + 1);
        // While the pager is between pages, both edges move towards the next tab's edges by the
        // offset: edges 0 and 100, next 100 and 220, and offset 0.25 give 25 and 130.
        if (next != null && currentOffset > 0f) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float inset = AlertDialog.dp(getContext(), 15);
        // Tab edges are relative to the strip, so the strip's left is added; the bar sits on the
        // bottom edge, shortened by the inset at each end.
        canvas.drawRect(tabStrip.getLeft() + left + inset, getHeight() - indicatorHeight,
                tabStrip.getLeft() + right - inset, getHeight(), indicatorPaint);
    }
}
