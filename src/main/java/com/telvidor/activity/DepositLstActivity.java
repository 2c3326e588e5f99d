/*
 * Shows a paged, pull-to-refresh list of deposit records under a custom title bar. initView sizes
 * a placeholder view to the status bar height, builds the list around a wrapping adapter, and asks
 * the presenter for page 1. The refresh and load-more listeners change the shared page counter and
 * request again. Each reply arrives in getdepositlstsucc, which reads that same counter to decide
 * whether to replace or append rows, so the counter must still hold the requested page when the
 * reply comes back.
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
import com.telvidor.activity.adapter.DepositlstAdapter;
import com.telvidor.activity.presenter.DepositLstPresenter;
import com.telvidor.activity.view.DepositLstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.DepositLstBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class DepositLstActivity extends BaseActivity<DepositLstView, DepositLstPresenter> implements DepositLstView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    LRecyclerView depositlstLst;

    LRecyclerViewAdapter mLRecyclerViewAdapter;
    DepositlstAdapter depositlstAdapter;


    /**
     * Page number of the most recent request, starting at 1; it is set before each presenter call
     * and read again when the response arrives.
     */
    int page = 1;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied 10 ms later through a Handler on the current thread, not
        // at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(DepositLstActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        // Sets the placeholder's height to the stored status bar height; fakeStatusBar must
        // already be bound here or getLayoutParams fails.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("保证金明细");

        depositlstAdapter = new DepositlstAdapter(this);
        // The list is given the wrapping LRecyclerViewAdapter, not depositlstAdapter itself; rows
        // are changed in depositlstAdapter and then the wrapper is notified.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(depositlstAdapter);
        depositlstLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();

        depositlstLst.addItemDecoration(divider);
        depositlstLst.setRefreshProgressStyle(23);
        depositlstLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        depositlstLst.setLoadingMoreProgressStyle(22);
        depositlstLst.setLoadMoreEnabled(true);
        depositlstLst.setPullRefreshEnabled(true);
        depositlstLst.setLayoutManager(new LinearLayoutManager(this));
        depositlstLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        depositlstLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getdepositlst(page);
            }
        });

        depositlstLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, for example from 2 to 3, so the reply
                // for page 3 is appended rather than replacing the list.
                page = page + 1;
                mPresenter.getdepositlst(page);
            }
        });
        mPresenter.getdepositlst(page);
    }

    public void click(View view) {

        if (view.getId() == R.id.titlebar_back) {
            finish();
        }


    }

    @Override
    protected DepositLstPresenter createPresenter() {
        return new DepositLstPresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_depositlst;
    }

    @Override
    public void getdepositlstsucc(DepositLstBean response) {
        // Page 1 replaces all rows and any later page appends them; response, its data and its
        // list must all be non-null here.
        if (page == 1)
            depositlstAdapter.setDataList(response.getData().getList());
        else
            depositlstAdapter.addAll(response.getData().getList());
        depositlstLst.refreshComplete(response.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();

        // A page shorter than 20 rows turns off further loading: a reply with 20 rows keeps
        // load-more available, while one with 13 rows sets no more.
        if (response.getData().getList().size() < 20) {
            depositlstLst.setNoMore(true);
        }
    }
}
