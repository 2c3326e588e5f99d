/*
 * Account cancellation screen. initView sizes the status bar spacer, sets the title and asks the
 * presenter for the cancellation notice text and the account balance, whose results come back
 * through getzxdatasucc and getbalancedatasucc. Once the notice text has arrived, the notice link
 * opens it in a web view. The cancel button calls the presenter's zx only when the agreement
 * checkbox is ticked.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.LoginOutPresenter;
import com.telvidor.activity.view.LoginOutView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginOutActivity extends BaseActivity<LoginOutView, LoginOutPresenter> implements LoginOutView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView loginoutCanwithdraw;
    SmoothCheckBox loginoutCheck;
    TextView loginoutZxxy;
    Button loginoutBtn;

    /**
     * Null until getzxdatasucc delivers the notice; click checks it before opening the notice.
     */
    XieyiBean xieyiBean;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(LoginOutActivity.this, false, false);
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
        titlebarTitle.setText("账户注销");
        // "text_cancel" is the key passed to the presenter to select the cancellation notice text.
        mPresenter.getxydata("text_cancel");
        mPresenter.getbalancedata();
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.loginout_zxxy:
                // Before the notice data arrives xieyiBean is null, so the tap does nothing.
                if (xieyiBean == null) {
                    break;
                }
                jumpToWebViewActivity2(xieyiBean.getData().getText(), "直通车账户注销通知");
                break;
            case R.id.loginout_btn:
                // Without the ticked checkbox the method shows a toast and returns before zx, so
                // no cancellation request is made.
                if (!loginoutCheck.isChecked()) {
                    UIUtils.showToast("请先同意直通车账户注销通知");
                    return;
                }
                mPresenter.zx();
                break;
        }
    }

    @Override
    protected LoginOutPresenter createPresenter() {
        return new LoginOutPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_loginout;
    }

    /**
     * Only stores the bean; nothing is displayed until the notice link is tapped.
     */
    @Override
    public void getzxdatasucc(XieyiBean bean) {
        xieyiBean = bean;
    }

    @Override
    public void getbalancedatasucc(BalanceBean bean) {
        // Shows the balance with a ¥ prefix, e.g. a money value of 12.50 reads "¥12.50".
        loginoutCanwithdraw.setText("¥"+bean.getData().getMoney());
    }
}
