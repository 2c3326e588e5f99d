/*
 * Shows the result screen after a withdrawal request: it sizes a placeholder to the status-bar
 * height, sets the title and closes on either of two buttons. init schedules the status-bar
 * styling, initView then adjusts the bound views, and click handles taps forwarded by the
 * generated binder. No presenter backs this screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 提现申请结果
 */

public class ApplyWithDrawSuccActivity extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView succMoney;
    TextView succWithmoney;
    TextView succAccount;
    TextView succDate;
    Button succConfim;

    /**
     * Overwritten in initView with the "cash_id" intent extra, which is null when the caller did
     * not supply it.
     */
    String cash_id = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler is tied to the calling thread's looper, so the status-bar call runs there
        // about 10 ms later, after init has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ApplyWithDrawSuccActivity.this, false, false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The fields must already be bound here; the placeholder takes the height stored in
        // UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("提现结果");
        cash_id = getIntent().getStringExtra("cash_id");
    }

    /**
     * Back and confirm both just finish the activity; other ids fall through with no action.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.succ_confim:
                finish();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_applysucc;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
