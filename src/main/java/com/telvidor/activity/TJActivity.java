/*
 * Sets up a title bar, three tab labels and a RecyclerView that the presenter fills with the
 * chart. initView marks the first tab and asks TJPresenter for the data; the presenter reaches the
 * list through tj_lst2. A tab press recolours the labels and asks the presenter to redraw with
 * that series index, but only once the list has an adapter.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.R;
import com.telvidor.activity.presenter.TJPresenter;
import com.telvidor.activity.view.TJView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

/**
 * 商家统计: bar chart of the shop's sales, orders or product views by date; the three tabs switch
 * the series (TJPresenter.changeshowdata 0/1/2).
 */
public class TJActivity extends BaseActivity<TJView, TJPresenter> implements TJView {

    RecyclerView tjLst2;
    /**
     * The labels sit at the same index as the presenter's series number, 0 to 2.
     */
    TextView[] tabs = new TextView[3];

    @Override
    public void init() {
        super.init();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(TJActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tj_chart;
    }

    @Override
    protected TJPresenter createPresenter() {
        return new TJPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        View fakeStatusBar = findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        ((TextView) findViewById(R.id.titlebar_title)).setText("商家统计");
        findViewById(R.id.titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tjLst2 = findViewById(R.id.tj_chart_lst);
        // This order fixes the series index: sales is 0, orders 1 and views 2.
        int[] ids = {R.id.tj_tab_sales, R.id.tj_tab_orders, R.id.tj_tab_views};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local, so each listener keeps its own index while the loop
            // variable moves on.
            final int pos = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chart exists only once the data has arrived; the presenter keeps the
                    // data, so a tab before that has nothing to switch.
                    if (tjLst2.getAdapter() != null) {
                        selectTab(pos);
                        mPresenter.changeshowdata(pos);
                    }
                }
            });
        }
        // This only recolours the labels; the presenter decides which series the first chart
        // shows.
        selectTab(0);
        mPresenter.getdata();
    }

    private void selectTab(int pos) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is red and the others dark grey; a pos outside 0 to 2 leaves all of
            // them grey.
            tabs[i].setTextColor(i == pos ? Color.parseColor("#ff3e3e") : Color.parseColor("#333333"));
        }
    }

    @Override
    public RecyclerView tj_lst2() {
        return tjLst2;
    }
}
