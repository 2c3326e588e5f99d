/*
 * Shows the details and status of a single withdrawal request. initView sizes the status-bar
 * placeholder, reads the "id" extra and asks ApplyWithDrawPresenter for the details. The presenter
 * reports back through getwithdrawdetailsucc, which fills the labels and picks an icon and button
 * text from the status. Both buttons only close the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.ApplyWithDrawPresenter;
import com.telvidor.activity.view.ApplyWithDrawView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.WithDrawDetailBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 提现申请结果
 */

public class ApplyWithDrawingActivity extends BaseActivity<ApplyWithDrawView, ApplyWithDrawPresenter> implements ApplyWithDrawView{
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
    ImageView succ_img;
    TextView succ_state;

    /**
     * Replaced in initView by the "id" extra; getStringExtra yields null when the extra is
     * missing, and that value is what the presenter receives.
     */
    String id = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ApplyWithDrawingActivity.this, false, false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("提现结果");
        id = getIntent().getStringExtra("id");
        // The request is sent once, during view setup, and its result is handled in
        // getwithdrawdetailsucc.
        mPresenter.getwithdrawdetail(id);
    }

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
        return R.layout.activity_aapplying;
    }

    @Override
    protected ApplyWithDrawPresenter createPresenter() {
        return new ApplyWithDrawPresenter(this);
    }

    /**
     * The same amount appears twice, once prefixed "+¥" and once "¥", so an amount of 100 renders
     * as "+¥100" and "¥100".
     */
    @Override
    public void getwithdrawdetailsucc(WithDrawDetailBean bean) {
        succMoney.setText("+¥" + bean.getData().getMoney());
        succWithmoney.setText("¥" + bean.getData().getMoney());
        succAccount.setText(bean.getData().getAccount_info());
        succDate.setText(bean.getData().getCreate_time());
        succ_state.setText(bean.getData().getStatus_name());
        // Status 1 gets the "确认" label and the applying image. Every other status, such as 2, gets
        // "完成" and the success image. The status text itself always comes from getStatus_name.
        if (bean.getData().getStatus() == 1) {
            succConfim.setText("确认");
            succ_img.setImageDrawable(getResources().getDrawable(R.mipmap.applying));
        } else {
            succConfim.setText("完成");
            succ_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_succred));
        }
    }
}
