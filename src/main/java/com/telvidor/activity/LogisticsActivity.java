/*
 * Shipment tracking screen for one order. initView sizes the status bar spacer, sets the title and
 * reads the order id from the Intent, then has the presenter set up and request the tracking data
 * for that id. The presenter reaches the list through the log_lst2 accessor, and the back button
 * closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.LogisticsPresenter;
import com.telvidor.activity.view.LogisticsView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class LogisticsActivity extends BaseActivity<LogisticsView, LogisticsPresenter> implements LogisticsView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    LRecyclerView log_lst2;

    /**
     * Starts empty but is overwritten in initView by the "orderid" extra, which is null if the
     * Intent lacks it.
     */
    String orderid = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(LogisticsActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("查看物流");
        orderid = getIntent().getStringExtra("orderid");
        // The presenter's initView runs before getwldata, so its own setup is done before the data
        // request for orderid starts.
        mPresenter.initView();
        mPresenter.getwldata(orderid);
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logistics;
    }

    @Override
    public LRecyclerView log_lst2() {
        return log_lst2;
    }
}
