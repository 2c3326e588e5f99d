/*
 * Shows one reward record passed in by the caller. init schedules the status bar styling, and
 * initView sizes the status bar spacer, reads the record from the Intent and fills the header
 * image and text fields. click closes the screen from the back button, and no presenter is
 * created.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyEarnBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class JJDetailActivity extends BaseActivity {
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    RoundImageView jjdetailHeadicon;
    TextView jjdetailTitle;
    TextView jjdetailLbmoney;
    TextView jjdetailJlmoney;
    TextView jjdetailOrderno;
    TextView jjdetailDate;
    TextView jjdetail_type;

    MyEarnBean.DataBean.ListBean bean;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Runs the styling 10 ms later through a Handler on the current thread's looper, instead
        // of during init itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(JJDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("奖励明细");
        int statusbarheight = UIUtils.statusbarheight;
        // The spacer's layout height is replaced with UIUtils.statusbarheight, and setLayoutParams
        // is needed so the new height takes effect.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = statusbarheight;
        statusBar.setLayoutParams(params);
        // The launching Intent must carry a parcelable under "bean"; the lines below read it with
        // no null check.
        bean = getIntent().getParcelableExtra("bean");
        Glide.with(this).load(bean.getBuyer_avatar()).into(jjdetailHeadicon);
        jjdetailTitle.setText(bean.getBuyer_nickname()+"礼包");
        jjdetail_type.setText(bean.getType_name());
        // Amounts are shown with a ¥ prefix, e.g. an order money of 99 reads "¥99".
        jjdetailLbmoney.setText("¥"+bean.getOrder_money());
        jjdetailJlmoney.setText("¥"+bean.getFee());
        jjdetailOrderno.setText(bean.getOrder_no());
        jjdetailDate.setText(bean.getCreate_time());
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity__jjdetail;
    }
}
