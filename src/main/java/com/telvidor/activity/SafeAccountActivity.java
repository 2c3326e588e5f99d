/*
 * Account and security menu whose rows open the login password, withdrawal password and
 * LoginOutActivity screens. It has no presenter, init schedules the status bar styling, and
 * initView sizes the status bar placeholder and sets the title.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class SafeAccountActivity extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView safeLoginpwd;
    TextView safeWithdrawpwd;
    TextView safeZx;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        /*
            *设置状态栏
             */
        setstatbar();
    }

    /**
     * Styling is posted on a Handler tied to the calling thread's looper and runs 10 ms later, not
     * immediately; the two false flags go to StatusBarUtils as given.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(SafeAccountActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
//设置状态栏高度
        int statusbarheight = UIUtils.statusbarheight;
        // Sets the placeholder's height to UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("账户与安全");
    }

    /**
     * Dispatches on the tapped view's id; any id not listed here is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.safe_loginpwd:
                jumpToActivity(RePwdActivity.class);
                break;
            case R.id.safe_withdrawpwd:
                jumpToActivity(ReWithDrawPwdActivity.class);
                break;
            case R.id.safe_zx:
                jumpToActivity(LoginOutActivity.class);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_safeaccount;
    }
}
