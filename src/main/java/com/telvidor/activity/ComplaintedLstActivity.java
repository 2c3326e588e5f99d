/*
 * Shows a paged, pull-to-refresh list of items fetched through ComplaintLstPresenter and lets the
 * user act on each item through agree and refluse. initView sizes the status bar placeholder,
 * wires the adapter and list callbacks, then loads page 1. The presenter answers through
 * getbuyercomplaintedsucc, which reads the shared page counter to replace or append rows. The
 * agree and refluse success callbacks show a toast and reload from page 1.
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
import com.telvidor.activity.adapter.ComplantedlstAdapter;
import com.telvidor.activity.presenter.ComplaintLstPresenter;
import com.telvidor.activity.view.ComplaintLstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BuyerComplaintBean;
import com.telvidor.bean.CancelTSBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ComplaintedLstActivity extends BaseActivity<ComplaintLstView, ComplaintLstPresenter> implements ComplaintLstView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    LRecyclerView coplaintlstLst;

    ComplantedlstAdapter complantlstAdapter;


    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds the page of the latest request: onreflush resets it to 1 and load-more increments it
     * before asking. The success callback reads it to choose between replacing and appending rows.
     */
    int page=1;


    @Override
    public void init() {
        super.init();
        setstatbar();

    }


    private void setstatbar(){
        // Applies the status bar style 10 ms later on the current thread's looper, after init has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ComplaintedLstActivity.this, false, false);

            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Gives the placeholder view the status bar's height so the title bar sits just below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("被投诉列表");
        complantlstAdapter = new ComplantedlstAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(complantlstAdapter);
        complantlstAdapter.setClick(new ComplantedlstAdapter.Click() {
            @Override
            public void agree(int position) {
                // position indexes the adapter's data list directly, and only that item's id is
                // passed to the presenter.
                mPresenter.agree(complantlstAdapter.getDataList().get(position).getId());
            }

            @Override
            public void refluse(int position) {
                mPresenter.refluse(complantlstAdapter.getDataList().get(position).getId());

            }
        });
        coplaintlstLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        coplaintlstLst.addItemDecoration(divider);
        coplaintlstLst.setRefreshProgressStyle(23);
        coplaintlstLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        coplaintlstLst.setLoadingMoreProgressStyle(22);
        coplaintlstLst.setLayoutManager(new LinearLayoutManager(this));
        coplaintlstLst.setFooterViewHint("拼命加载中","","网络不给力啊，点击再试一次吧");
        coplaintlstLst.setLoadMoreEnabled(true);
        coplaintlstLst.setPullRefreshEnabled(true);
        coplaintlstLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getbuyercompaintedlst(page);

            }
        });

        coplaintlstLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onreflush();
            }
        });

        // Loads the first page as soon as the list is set up, without waiting for the user to
        // pull.
        onreflush();

    }

    private void onreflush() {
        page=1;
        mPresenter.getbuyercompaintedlst(page);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_complaintlst;
    }

    public void click(View v) {
        if (v.getId() == R.id.titlebar_back) {
            finish();
        }
    }

    @Override
    protected ComplaintLstPresenter createPresenter() {
        return new ComplaintLstPresenter(this);
    }

    @Override
    public void getbuyercomplaintsucc(BuyerComplaintBean data) {

    }

    @Override
    public void getbuyercomplaintedsucc(BuyerComplaintBean data) {
        // page still holds the value of the request being answered. A value of 1, as after a
        // refresh, replaces the rows; 2 or more appends them.
        if (page==1){
            complantlstAdapter.setDataList(data.getData().getList());
        }else {
            complantlstAdapter.addAll(data.getData().getList());
        }
        // refreshComplete ends the refresh or load-more indicator, given the number of rows just
        // received.
        coplaintlstLst.refreshComplete(data.getData().getList().size());
        // a page shorter than 12 items is the last one
        if (data.getData().getList().size()<12)coplaintlstLst.setNoMore(true);
        // The wrapper adapter is the one attached to the list, so it is the one that must be
        // notified.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelts(CancelTSBean data) {

    }

    @Override
    public void finishts(CancelTSBean data) {

    }

    @Override
    public void agreets(CancelTSBean data) {
        UIUtils.showToast("已同意");
        // Reloading from page 1 drops the pages loaded so far and fetches the list again.
        onreflush();
    }

    @Override
    public void reflusets(CancelTSBean data) {
        UIUtils.showToast("已拒绝");
        onreflush();

    }
}
