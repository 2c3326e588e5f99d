/*
 * Shows a summary list for the current shop. initView sizes the status-bar spacer, titles the
 * screen and sets up a list that neither refreshes nor loads more, wrapped in an
 * LRecyclerViewAdapter. Every onResume then checks the stored store_status and either shows a
 * blocking dialog or asks the presenter for data. The presenter answers through getmyztcdatasucc,
 * which fills the two totals and replaces the list contents. Tapping a row opens ZTCOrderActivity
 * with that row's level, while click handles the back arrow and the detail button.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.MyZTCAdapter;
import com.telvidor.activity.presenter.MyTZCPresenter;
import com.telvidor.activity.view.MyTZCView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyTZCActivity extends BaseActivity<MyTZCView, MyTZCPresenter> implements MyTZCView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    Button myztcBtn;
    LRecyclerView myztcLst;
    TextView mtztcCounts;
    TextView mtztcMoney;
    MyZTCAdapter myZTCAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds the most recently initialized instance; it is set in initView and never cleared in
     * this class.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() uses the calling thread's looper, so the status bar call runs on that thread
        // about 10 ms later rather than inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyTZCActivity.this,
                        false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myztc;
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // The spacer takes the stored status bar height, e.g. a value of 72 px makes fakeStatusBar
        // 72 px tall.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        // An empty stored shop name falls back to the fixed title text; otherwise the shop name is
        // the title.
        titlebarTitle.setText(Constant.getData("shopname").isEmpty() ? "我的直通车" : Constant.getData("shopname"));
        myZTCAdapter = new MyZTCAdapter(this);
        // The recycler holds the wrapper, not myZTCAdapter, so data changes must be notified on
        // mLRecyclerViewAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myZTCAdapter);
        myztcLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_10)
                .setColorResource(R.color.bg)
                .build();
        myztcLst.addItemDecoration(divider);
        //设置头部加载样式
        myztcLst.setRefreshProgressStyle(23);
        myztcLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        myztcLst.setLoadingMoreProgressStyle(22);
        // With load-more and pull-refresh both off, the list only changes when getmyztcdatasucc
        // delivers new data.
        myztcLst.setLoadMoreEnabled(false);
        myztcLst.setPullRefreshEnabled(false);
        myztcLst.setLayoutManager(new LinearLayoutManager(this));
        myztcLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        //设置点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes myZTCAdapter's data list, and the level is stored as text, e.g.
                // level 2 becomes "2".
                bundle.putString("level",
                        "" + myZTCAdapter.getDataList().get(position).getLevel());
                jumpToActivityForBundle(ZTCOrderActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from another screen re-runs the check. Once the
        // status is no longer 0, 1 or 9, the data is reloaded.
        String store_status = Constant.getData("store_status");
        if(store_status.equals("0")){
            // The dialogs are not cancelable, so the user must press a button. Only the status 0
            // dialog offers a way forward, and it leaves this activity open underneath, so the
            // dialog appears again on return if the status is still 0.
            new AlertDialog(MyTZCActivity.this).builder().
                    setTitle("提示")
                    .setMsg("请先申请开通店铺").setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .setPositiveButton("前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToActivity(OpenShopActivity2.class);
                        }
                    })
                    .show();
        }else if(store_status.equals("1")){
            new AlertDialog(MyTZCActivity.this).builder().
                    setTitle("提示")
                    .setMsg("店铺申请审核中").setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .show();
        }else if(store_status.equals("9")){
            new AlertDialog(MyTZCActivity.this).builder().
                    setTitle("提示")
                    .setMsg("您的店铺已封禁").setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .show();
        }else {
            // Any status other than 0, 1 or 9 fetches the data, and the result arrives in
            // getmyztcdatasucc.
            mPresenter.getmyztcdata();
        }
    }

    public void click(View view) {
        // Ids without a case here are ignored.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.myztc_btn:
                jumpToActivity(MyZTCDetailActivity2.class);
                break;
        }
    }

    @Override
    protected MyTZCPresenter createPresenter() {
        // Passes this activity, which implements MyTZCView, to the presenter.
        return new MyTZCPresenter(this);
    }

    @Override
    public void getmyztcdatasucc(ZTCDataBean bean) {
        // The "" + prefix turns the count into text, and the amount gets a currency sign, e.g. 3
        // and 120.5 show as "3" and "¥120.5".
        mtztcCounts.setText("" + bean.getData().getTotal_num());
        mtztcMoney.setText("¥" + bean.getData().getTotal_amount());
        // The new list replaces the old one. Notifying the wrapper, which the recycler is attached
        // to, redraws the rows.
        myZTCAdapter.setDataList(bean.getData().getQuick_list());
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
