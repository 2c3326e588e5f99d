/*
 * Shows a read-only detail view of a ZTCDataBean passed in the intent as the "ztcbean" extra.
 * initView sizes the status-bar spacer, sets the title and calls showdata. showdata writes the
 * order count and total amount and hands the quick list to a ListView adapter. There is no
 * presenter: createPresenter returns null, and the data shown comes from that extra.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.MyZTCDetailAdapter;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

//直通车详情页面
public class MyZTCDetailActivity extends BaseActivity {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RoundImageView openshopHeadimg;
    TextView openshopShopname;
    LevelStar openshopRatingbar;
    TextView openEdu;
    TextView openshopNum;
    TextView openshopAlledu;
    TextView openshopSolded;
    TextView openshopLessedu;
    AutoLinearLayout linearlayout;
    ProgressBar openshopPro;
    TextView openshopLess;
    ListView detailLst;

    MyZTCDetailAdapter myZTCDetailAdapter;
    ZTCDataBean bean;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Runs the status bar call about 10 ms later on this thread's looper instead of during
        // init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyZTCDetailActivity.this,
                        false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myshopdetail;
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("直通车详情");
        // The extra must be present, because showdata dereferences bean right away.
        bean = getIntent().getParcelableExtra("ztcbean");
        showdata();
    }

    private void showdata(){
        // Units are appended as text, e.g. a count of 5 and an amount of 300 show as "5单" and
        // "300元".
        openshopNum.setText(bean.getData().getTotal_num() + "单");
        openshopAlledu.setText(bean.getData().getTotal_amount() + "元");
        // Each call builds a new adapter around the bean's quick list and attaches it to
        // detailLst.
        myZTCDetailAdapter = new MyZTCDetailAdapter(this, bean.getData().getQuick_list());
        detailLst.setAdapter(myZTCDetailAdapter);
    }

    public void click(View view) {
        // Only the back arrow is wired to click, and it closes the screen.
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
}
