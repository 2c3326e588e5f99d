/*
 * Shows the user's credit quota and a paged list of credit orders. initView sets up the list with
 * pull-to-refresh and load-more and requests page 1, and every resume asks for user info to
 * refresh the quota labels. The presenter answers through getwhiteordersucc and getminedatasucc.
 * The page field is shared by the list callbacks and the result handler, which uses it to decide
 * whether to replace or append. The repayment tap forwards the latest used quota to
 * RepaymentActivity.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.WhiteOrderStateAdapter;
import com.telvidor.activity.presenter.BTPresenter;
import com.telvidor.activity.view.BTView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.OrderBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 用户白条信息
 */

public class BTActivity extends BaseActivity<BTView, BTPresenter> implements BTView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView textview;
    TextView btRepayment;
    TextView textview2;
    TextView btLess;
    TextView btUsed;
    TextView btAll;
    LRecyclerView btLst;

    WhiteOrderStateAdapter whiteOrderStateAdapter;
    /**
     * One-based page of the order list. Load-more increments it before requesting, refresh resets
     * it to 1, and getwhiteordersucc reads it to choose between replacing and appending.
     */
    int page = 1;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds the used-quota value from the last getminedatasucc; until that arrives it stays empty
     * and click passes the empty string on.
     */
    String needfeedback = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(BTActivity.this, false, false);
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
        titlebarTitle.setText("已用白条");

        whiteOrderStateAdapter = new WhiteOrderStateAdapter(this);
        // The library adapter wraps the list adapter, so after data changes it is
        // mLRecyclerViewAdapter that gets notified.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(whiteOrderStateAdapter);
        btLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        btLst.addItemDecoration(divider);
        //设置刷新样式
        btLst.setRefreshProgressStyle(23);
        //设置下拉箭头图标
        btLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置加载更多样式
        btLst.setLoadingMoreProgressStyle(22);
        btLst.setLayoutManager(new LinearLayoutManager(this));
        btLst.setFooterViewHint("拼命加载中", "", "网络不给力啊，点击再试一次吧");
        btLst.setLoadMoreEnabled(true);
        btLst.setPullRefreshEnabled(true);
        btLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page advances first, so after pages 1 and 2 have loaded the next scroll requests
                // page 3.
                page++;
                mPresenter.getbtorderlst(page);
            }
        });
        btLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getbtorderlst(page);
            }
        });
        // Initial load with page still 1, so the result replaces the list contents.
        mPresenter.getbtorderlst(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first start, so the quota labels refresh
        // after coming back from repayment.
        mPresenter.getuserinfo();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.bt_repayment:
                // Uses the bundle inherited from BaseActivity; the value is whatever
                // getminedatasucc last stored.
                bundle.putString("needfeedback", needfeedback);
                jumpToActivityForBundle(RepaymentActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bt;
    }

    @Override
    protected BTPresenter createPresenter() {
        return new BTPresenter(this);
    }

    @Override
    public void getwhiteordersucc(OrderBean bean) {
        // Page 1, from the first load or a refresh, replaces the list; later pages append to it.
        if (page == 1) {
            whiteOrderStateAdapter.setDataList(bean.getData().getList());
        } else {
            whiteOrderStateAdapter.addAll(bean.getData().getList());
        }
        btLst.refreshComplete(bean.getData().getList().size());
        // A page shorter than 12 items is treated as the last one: if page 3 returns 5 orders,
        // they are appended and load-more stops.
        if (bean.getData().getList().size() < 12) {
            btLst.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();

    }

    @Override
    public void getminedatasucc(MineBean bean) {
        btAll.setText("总额度："+bean.getData().getUserinfo().getStatis().getCount7());
        btLess.setText(bean.getData().getUserinfo().getStatis().getCount2());
        btUsed.setText("已用额度："+bean.getData().getUserinfo().getStatis().getCount3());
        // Count3 is shown as the used quota and also kept for the repayment screen.
        needfeedback = bean.getData().getUserinfo().getStatis().getCount3();
    }

    @Override
    public void getbalancesucc(BalanceBean bean) {

    }
}
