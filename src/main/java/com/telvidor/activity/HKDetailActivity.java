/*
 * Shows one payment entry passed in the intent as a Parcelable MyEarnBean.DataBean.ListBean under
 * the key "bean". In initView, the spacer is sized to the status-bar height and the bean's avatar,
 * name, type, date, order number and amount are filled into the bound views. The screen has no
 * presenter, and its only action is back.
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

public class HKDetailActivity extends BaseActivity {
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    RoundImageView hkdetailHeadicon;
    TextView hkdetailTitle;
    TextView hkdetailDate;
    TextView hkdetailOrderno;
    TextView hkdetailMoney;
    TextView hkdetail_type;
    MyEarnBean.DataBean.ListBean bean;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    private void setstatbar() {
        // Status-bar styling is posted to run 10 ms later on a main-thread Handler.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(HKDetailActivity.this,false,false);
            }
        },10);
    }
    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("货款明细");
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height=statusbarheight;
        statusBar.setLayoutParams(params);
        // If the extra is missing, getParcelableExtra returns null and the next line throws a
        // NullPointerException, so callers must put the bean under "bean".
        bean = getIntent().getParcelableExtra("bean");

        Glide.with(this).load(bean.getPayment_avatar()).into(hkdetailHeadicon);
        hkdetailTitle.setText(bean.getPayment_nickname());
        hkdetail_type.setText(bean.getType_name());
        hkdetailDate.setText(bean.getCreate_time());
        hkdetailOrderno.setText(bean.getOrder_no());
        // The amount is shown as the ¥ sign followed by the string form of getMoney.
        hkdetailMoney.setText("¥"+bean.getMoney());

    }

    /**
     * Only the back icon is handled, and it closes the screen.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;

        }
    }


    /**
     * Returns null, and nothing in this class calls a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hkdetail;
    }
}
