/*
 * Shows shop details from a MyShopDataBean passed in the starting Intent under the key bean, with
 * no presenter and no network call. init schedules the status-bar styling. initView sizes the fake
 * status bar, reads the bean and calls showdata, which fills the header, the three amount figures,
 * the level progress bar and the amount-detail list. The only interaction is the back button,
 * routed through click.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.activity.adapter.MyShopDetailAdapter;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MyShopDetailActivity extends BaseActivity {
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
    MyShopDetailAdapter myShopDetailAdapter;
    MyShopDataBean bean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myshopdetail;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // new Handler() binds to the calling thread's looper, so the status-bar call runs on that
        // thread about 10 ms after init returns, not during init itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyShopDetailActivity.this,false,false);
            }
        },10);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter exists for this screen; everything it shows comes from the Intent extra.
        return null;
    }
    @Override
    public void initView() {
        super.initView();
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        // The placeholder view takes the height stored in UIUtils.statusbarheight, so it occupies
        // exactly the status bar's space at the top of the layout.
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("店铺详情");
        // getParcelableExtra returns null when nothing was put under this key, and showdata
        // dereferences bean immediately, so the caller must always supply it.
        bean = getIntent().getParcelableExtra("bean");
        showdata();
    }
    private void showdata() {
        Glide.with(this).load(bean.getData().getLogo()).into(openshopHeadimg);
        openshopShopname.setText(bean.getData().getName());
        openshopRatingbar.setLevel(bean.getData().getLevel());
        // The three amount labels append a currency unit to the raw values as returned, with no
        // formatting or rounding.
        openshopAlledu.setText(bean.getData().getTotal().getTotal_amount()+"元");
        openshopSolded.setText(bean.getData().getTotal().getUsed_amount()+"元");
        openshopLessedu.setText(bean.getData().getTotal().getAvailable_amount()+"元");
        openshopPro.setMax(bean.getData().getLevel_progress_max());
        openshopPro.setProgress(bean.getData().getLevel_progress());
        // remaining is what is still needed to fill the bar. For example, with level_progress_max
        // 1000 and level_progress 600, remaining is 400, and at level 3 the text names level 4
        // along with next_amount.
        int remaining=bean.getData().getLevel_progress_max()-bean.getData().getLevel_progress();
        int nextLevel=bean.getData().getLevel()+1;
        openshopLess.setText("再购买"+remaining+"元升至"+nextLevel+"星 "+"额度提升至"+bean.getData().getNext_amount());
        // The raw ArrayList cast requires getAmount_detail to return an ArrayList instance at run
        // time; otherwise it throws here.
        myShopDetailAdapter=new MyShopDetailAdapter(this,(ArrayList) bean.getData().getAmount_detail());
        detailLst.setAdapter(myShopDetailAdapter);
    }

    /**
     * The binder wires only the back button to this method, so any other id falls through the
     * switch unhandled.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

}
