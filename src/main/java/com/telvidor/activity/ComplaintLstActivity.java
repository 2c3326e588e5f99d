/*
 * Shows a paged, pull-to-refresh list of the user's own complaints and lets each one be cancelled
 * or marked finished. initView reads the bound views, wires the adapter and list listeners, and
 * then starts the first load through onreflush. The presenter answers in getbuyercomplaintsucc,
 * which replaces or appends rows depending on the shared page field. Cancel and finish results
 * show a toast and reload from page 1, and the title bar's right text opens the list of complaints
 * made against the user.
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
import com.telvidor.activity.adapter.ComplantlstAdapter;
import com.telvidor.activity.presenter.ComplaintLstPresenter;
import com.telvidor.activity.view.ComplaintLstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BuyerComplaintBean;
import com.telvidor.bean.CancelTSBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ComplaintLstActivity extends BaseActivity<ComplaintLstView, ComplaintLstPresenter> implements ComplaintLstView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    LRecyclerView coplaintlstLst;
    /**
     * 1-based page number. It is shared by the request side (onreflush, onLoadMore) and the
     * response side (getbuyercomplaintsucc), which reads it to decide between replacing and
     * appending.
     */
    int page = 1;
    ComplantlstAdapter complantlstAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar styling runs 10 ms later through a Handler on the current thread's looper
        // instead of directly inside init.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(ComplaintLstActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Sizing the placeholder view to the system status bar height pushes the title bar below
        // the status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("投诉列表");
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("被投诉");
        complantlstAdapter = new ComplantlstAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(complantlstAdapter);
        // position indexes the adapter's current data list. The item's id goes to the presenter,
        // whose reply arrives in cancelts or finishts.
        complantlstAdapter.setClick(new ComplantlstAdapter.Click() {
            @Override
            public void cancel(int position) {
                mPresenter.cancelts(complantlstAdapter.getDataList().get(position).getId());
            }

            @Override
            public void finish(int position) {
                mPresenter.finishts(complantlstAdapter.getDataList().get(position).getId());
            }
        });
        coplaintlstLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        coplaintlstLst.addItemDecoration(divider);
        // The progress styles and arrow drawable configure LRecyclerView's refresh header and
        // load-more footer.
        coplaintlstLst.setRefreshProgressStyle(23);
        coplaintlstLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        coplaintlstLst.setLoadingMoreProgressStyle(22);
        coplaintlstLst.setLayoutManager(new LinearLayoutManager(this));
        coplaintlstLst.setFooterViewHint("拼命加载中", "", "网络不给力啊，点击再试一次吧");
        coplaintlstLst.setLoadMoreEnabled(true);
        coplaintlstLst.setPullRefreshEnabled(true);
        // page is incremented before the request, so after the first page loads, the next scroll
        // to the end asks for page 2 and its rows are appended.
        coplaintlstLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getbuyercompaintlst(page);
            }
        });
        coplaintlstLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onreflush();
            }
        });
        // Initial load, using the same path as pull-to-refresh.
        onreflush();

    }

    /**
     * Resetting page to 1 makes the next response replace the whole list rather than append to it.
     */
    private void onreflush() {
        page = 1;
        mPresenter.getbuyercompaintlst(page);
    }

    /**
     * Receives clicks routed by the ViewBinder. Back closes the screen, and the right-hand text
     * opens the received-complaints list.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                jumpToActivity(ComplaintedLstActivity.class);
                break;
        }
    }


    @Override
    protected ComplaintLstPresenter createPresenter() {
        return new ComplaintLstPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_complaintlst;
    }

    @Override
    public void getbuyercomplaintsucc(BuyerComplaintBean bean) {
        // Page 1 replaces the adapter data and later pages append. For example, a refresh followed
        // by two load-mores yields page 1's rows, then page 2's, then page 3's.
        if (page == 1) {
            complantlstAdapter.setDataList(bean.getData().getList());
        } else {
            complantlstAdapter.addAll(bean.getData().getList());
        }
        // Passing this page's row count ends the running refresh or load-more indicator.
        coplaintlstLst.refreshComplete(bean.getData().getList().size());
        // A page with fewer than 12 rows is taken as the last one. For example, 12 rows leave
        // load-more active, while 7 rows switch the footer to no-more.
        if (bean.getData().getList().size() < 12) {
            coplaintlstLst.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void getbuyercomplaintedsucc(BuyerComplaintBean bean) {

    }

    @Override
    public void cancelts(CancelTSBean bean) {
        // Reloading from page 1 shows the cancelled complaint's new state.
        UIUtils.showToast("已取消");
        onreflush();
    }

    @Override
    public void agreets(CancelTSBean bean) {

    }

    @Override
    public void reflusets(CancelTSBean bean) {

    }

    @Override
    public void finishts(CancelTSBean bean) {
        // Same reload as after a cancel, so the finished complaint shows its new state.
        UIUtils.showToast("处理完成");
        onreflush();
    }
}
