/*
 * Shows one commission record taken from the launching Intent's "bean" extra, a parcelable
 * MyEarnBean.DataBean.ListBean, with no presenter. initView copies the record's values into the
 * bound views once, and the only action is the back button, which closes the screen.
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

public class YJDetailActivity extends BaseActivity {
    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // Status bar styling is applied 10 ms after init through a Handler on the current thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(YJDetailActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("佣金明细");
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams=statusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        // The caller must supply a "bean" extra, since getParcelableExtra returns null otherwise
        // and the lines below read from it.
        bean=getIntent().getParcelableExtra("bean");
        // Glide loads the buyer avatar asynchronously into the round image view.
        Glide.with(this).load(bean.getBuyer_avatar()).into(yjdetailHeadicon);
        yjdetailTitle.setText(bean.getBuyer_nickname()+"的店铺");
        yjdetail_type.setText(bean.getType_name());
        // Amounts get a ¥ prefix by string concatenation, e.g. an order money of 25.00 shows as
        // ¥25.00.
        yjdetailMoney.setText("¥"+bean.getOrder_money());
        yjdetailOrderno.setText(bean.getOrder_no());
        yjdetailTcmoney.setText("¥"+bean.getFee());
        yjdetailDate.setText(bean.getCreate_time());
    }

    /**
     * No presenter is created; everything shown comes from the Intent.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yjdetail;
    }

    MyEarnBean.DataBean.ListBean bean;

    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    RoundImageView yjdetailHeadicon;
    TextView yjdetailTitle;
    TextView yjdetailMoney;
    TextView yjdetailOrderno;
    TextView yjdetailTcmoney;
    TextView yjdetailDate;
    TextView yjdetail_type;
}
