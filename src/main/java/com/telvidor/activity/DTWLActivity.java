/*
 * Shows a two-column, paged list of items fetched through DTWLPresenter, where tapping an item
 * opens its product detail. init styles the status bar, and initView sets up the title bar, grid,
 * adapters and listeners, then asks for page 1. Pull-to-refresh resets the shared page field to 1
 * and load-more increments it. Every response lands in getdtwllstsucc, which uses that field to
 * decide between replacing and appending.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.DTWLAdapter;
import com.telvidor.activity.presenter.DTWLPresenter;
import com.telvidor.activity.view.DTWLView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.DTWLBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class DTWLActivity extends BaseActivity<DTWLView, DTWLPresenter> implements DTWLView {

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    LRecyclerView list;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Runs StatusBarUtils.setStatusBar 10 ms later on a handler bound to the main looper, rather
     * than inside init itself.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(DTWLActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Stretches the placeholder statusBar view to the system status bar height cached in
        // UIUtils, so the title bar sits below it.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("地推物料");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        list.setLayoutManager(layoutManager);
        dtwlAdapter = new DTWLAdapter(this);
        // DTWLAdapter is wrapped in an LRecyclerViewAdapter; the item click listener and
        // notifyDataSetChanged go through this wrapper, not through dtwlAdapter directly.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(dtwlAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dtwlAdapter's own data list; the product id goes into the
                // inherited bundle under "id" for ProDetailActivity.
                String product_id = dtwlAdapter.getDataList().get(position).getProduct_id();
                bundle.putString("id", product_id);
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so getdtwllstsucc sees page > 1 and appends
                // the batch.
                page++;
                mPresenter.getdtwllst(page);
            }
        });
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes getdtwllstsucc replace the list rather than append to
                // it.
                page = 1;
                mPresenter.getdtwllst(page);
            }
        });
        list.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        int offset = getResources().getDimensionPixelSize(com.telvidor.R.dimen.dimen_5);
        // Gaps of dimen_5 pixels both ways, laid out for the grid's 2 spans and filled with the
        // bg2 colour.
        list.addItemDecoration(SpacesItemDecoration.newInstance(offset, offset, layoutManager.getSpanCount(), getResources().getColor(com.telvidor.R.color.bg2)));
        // page is already 1 here because its field initializer runs when the activity is
        // constructed, before initView.
        mPresenter.getdtwllst(page);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity__dtwl;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected DTWLPresenter createPresenter() {
        return new DTWLPresenter(this);
    }

    int page = 1;

    @Override
    public void getdtwllstsucc(DTWLBean dtwlBean) {
        // Example: after two load-mores page is 3 and a 12-item batch is appended; since 12 < 20
        // the list is then set to no-more and load-more stops. A full 20-item batch leaves loading
        // open.
        if (page == 1) {
            dtwlAdapter.setDataList(dtwlBean.getData());
        } else {
            dtwlAdapter.addAll(dtwlBean.getData());
        }
        // refreshComplete receives the size of this batch, ending the header or footer loading
        // state.
        list.refreshComplete(dtwlBean.getData().size());
        if (dtwlBean.getData().size() < 20) {
            list.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    LRecyclerViewAdapter mLRecyclerViewAdapter;
    DTWLAdapter dtwlAdapter;

}
