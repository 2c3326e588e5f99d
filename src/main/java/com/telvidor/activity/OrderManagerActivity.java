/*
 * Binds a title bar, a tab strip and a pager, then gives the pager to OrderManagerAdapter and the
 * titles in Constant.sAllOrderManagerInfo to the SlidingTabLayout. The start tab comes from the
 * "currint" extra and is clamped into range before the pager moves to it. There is no presenter,
 * the right icon is hidden, and back only finishes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvidor.R;
import com.telvidor.activity.adapter.OrderManagerAdapter;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

/**
 * The seller's sold orders in tabs, one tab per entry of Constant.sAllOrderManagerInfo (pages from
 * OrderManagerAdapter). The "currint" extra picks the first tab shown. Same screen shape as
 * OrderActivity, so it uses its layout.
 */
public class OrderManagerActivity extends BaseActivity {

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    ImageView titlebarRightImg;
    SlidingTabLayout tablayout;
    ViewPager orderVp;
    OrderManagerAdapter orderManagerAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(OrderManagerActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        super.initView();
        statusBar = findViewById(R.id.status_bar);
        titlebarBack = findViewById(R.id.titlebar_back);
        titlebarTitle = findViewById(R.id.titlebar_title);
        titlebarRightImg = findViewById(R.id.titlebar_right_img);
        tablayout = findViewById(R.id.tablayout);
        orderVp = findViewById(R.id.order_vp);

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("销售订单");
        titlebarRightImg.setVisibility(View.GONE);
        titlebarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra gives 0, the first tab.
        int position = getIntent().getIntExtra("currint", 0);
        orderManagerAdapter = new OrderManagerAdapter(getSupportFragmentManager());
        orderVp.setAdapter(orderManagerAdapter);
        // The strip takes its titles from the array. The adapter counts its own pages, and the
        // clamp below uses the array's length.
        tablayout.setViewPager(orderVp, Constant.sAllOrderManagerInfo);
        // A limit equal to the number of tabs keeps every created page alive, so switching tabs
        // does not rebuild a page.
        orderVp.setOffscreenPageLimit(Constant.sAllOrderManagerInfo.length);
        // For example, with 5 tabs, a currint of 7 or -1 becomes 0.
        if (position < 0 || position >= Constant.sAllOrderManagerInfo.length) {
            position = 0;
        }
        orderVp.setCurrentItem(position);
    }
}
