/*
 * Shows a withdrawal screen. It sizes a fake status bar, titles the page, reveals the right title
 * text and asks WithDrawPresenter for data via getbalancedata. The presenter reads the balance,
 * can-withdraw and blocking-withdraw text views through the WithDrawView accessors. Taps open
 * CapitalHistroyActivity, BindAccountActivity or WithDrawOrderActivity, or finish the screen.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.WithDrawPresenter;
import com.telvidor.activity.view.WithDrawView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class WithDrawActivity extends BaseActivity<WithDrawView, WithDrawPresenter> implements WithDrawView {
    /**
     * Set to the current activity in each initView and never cleared in this class.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();

        setstatbar();
    }

    private void setstatbar() {
        // Posting with a 10 ms delay on a Handler for the calling thread's looper runs the status
        // bar change after init returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(WithDrawActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        int statusbarheight = UIUtils.statusbarheight;
        // LayoutParams height is in pixels, so the placeholder becomes exactly
        // UIUtils.statusbarheight pixels tall.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("申请提现");
        // Made visible so it can serve as the entry to CapitalHistroyActivity that click handles.
        titlebarRightTv.setVisibility(View.VISIBLE);
        mPresenter.getbalancedata();
    }

    /**
     * Single handler for all four clickable ids wired by the binder; any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                jumpToActivity(CapitalHistroyActivity.class);
                break;
            case R.id.orderwithdraw_bindaccount:
                jumpToActivity(BindAccountActivity.class);
                break;
            case R.id.orderwithdraw_withdraw:
                jumpToActivity(WithDrawOrderActivity.class);
                break;

        }
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    public TextView orderwithdraw_balance() {
        return orderwithdrawBalance;
    }

    @Override
    public TextView orderwithdraw_canwithdraw() {
        return orderwithdrawCanwithdraw;
    }

    @Override
    public TextView orderwithdraw_blockingwithdraw() {
        return orderwithdrawBlockingwithdraw;
    }

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    TextView orderwithdrawBalance;
    TextView orderwithdrawCanwithdraw;
    TextView orderwithdrawBlockingwithdraw;
    Button orderwithdrawWithdraw;
}
