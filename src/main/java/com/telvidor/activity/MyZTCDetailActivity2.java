/*
 * Shows a progress screen: a header with a logo and name, an overall progress bar toward the next
 * level, and a list of tasks whose taps open a task screen. initView sets up the title bar and
 * list, then asks the presenter for the task data and the shop data, which come back through
 * getmyztcmissionsucc and getmydetailsucc. Each callback writes only to its own views, so neither
 * depends on the other arriving first. Taps reach click through the generated view binder.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.MyZTCDetailAdapter2;
import com.telvidor.activity.presenter.MyZTCDetailPresenter;
import com.telvidor.activity.view.MyZTCDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.pop.ZTCXYPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyZTCDetailActivity2 extends BaseActivity<MyZTCDetailView, MyZTCDetailPresenter> implements MyZTCDetailView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RoundImageView detailHeadimg;
    TextView detailShopname;
    ProgressBar detailPro;
    LRecyclerView detailLst;
    TextView detail_target;
    TextView detail_nextlevnotice;
    TextView detail_pro_tv;

    MyZTCDetailAdapter2 myZTCDetailAdapter2;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    ZTCXYPopup ztcxyPopup;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status bar style is applied from a Handler post with a 10 ms delay, so it runs on this
     * thread's looper after init has returned rather than inside it.
     */
    private void setstatbar(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyZTCDetailActivity2.this, false, false);
            }
        }, 10);
    }

    /**
     * Static reference to the most recently created instance; this class only assigns it, in
     * initView.
     */
    public static Activity iinstance;
    @Override
    public void initView() {
        super.initView();
        iinstance=this;
        ztcxyPopup = new ZTCXYPopup(this);
        // The placeholder above the title bar takes the status bar height from UIUtils, so the
        // title bar sits below the status bar.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("直通车");
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("使用说明书");
        myZTCDetailAdapter2=new MyZTCDetailAdapter2(this);
        myZTCDetailAdapter2.setGoShopping(new MyZTCDetailAdapter2.goShopping() {
            @Override
            public void go(int position) {
                // A task at exactly 100 percent only shows a toast; any other value opens
                // ZTCMissionActivity.
                if(myZTCDetailAdapter2.getDataList().get(position).getPercent()==100){
                    UIUtils.showToast("您已完成该直通车任务");
                }else {
                    // The task id is stored in the inherited bundle as a string under task_id,
                    // e.g. id 57 becomes "57".
                    bundle.putString("task_id", myZTCDetailAdapter2.getDataList().get(position).getTask_id() + "");
                    jumpToActivityForBundle(ZTCMissionActivity.class, bundle);
                }
            }
        });
        // The task adapter is wrapped in LRecyclerViewAdapter and the wrapper is what the list
        // shows, so change notices go to the wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myZTCDetailAdapter2);
        detailLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.bg2)
                .build();
        detailLst.addItemDecoration(divider);
        detailLst.setRefreshProgressStyle(23);
        detailLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        detailLst.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the single
        // presenter request below.
        detailLst.setLoadMoreEnabled(false);
        detailLst.setPullRefreshEnabled(false);
        detailLst.setLayoutManager(new LinearLayoutManager(this));
        detailLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        mPresenter.getmyztcmissiondata();
        mPresenter.getshopdata();
    }

    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                ztcxyPopup.showPopupWindow();
                break;
        }
    }

    @Override
    protected MyZTCDetailPresenter createPresenter() {
        return new MyZTCDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myztcdetail2;
    }

    @Override
    public void getmyztcmissionsucc(MyZTCMissionBean myZTCMissionBean) {
        detail_target.setText(myZTCMissionBean.getData().getNext_level()+"星直通车");
        detail_nextlevnotice.setText("进度达到100%即获得"+myZTCMissionBean.getData().getNext_level()+"星直通车");
        // If the total has a fraction, the cast drops it: 66.7 puts the bar at 66 while the label
        // shows 66.7%.
        detailPro.setProgress((int) myZTCMissionBean.getData().getTotal_percent());
        detail_pro_tv.setText(myZTCMissionBean.getData().getTotal_percent() + "%");
        // The task list replaces the adapter's data, and the wrapper is then told to redraw every
        // row.
        myZTCDetailAdapter2.setDataList(myZTCMissionBean.getData().getTask_list());
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void getmydetailsucc(MyShopDataBean2 myShopDataBean2) {
        Glide.with(this).load(myShopDataBean2.getData().getLogo()).into(detailHeadimg);
        detailShopname.setText(myShopDataBean2.getData().getName());
    }
}
