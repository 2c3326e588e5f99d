/*
 * Shows a paged list of products for one task, either as a one-column list or a two-column grid,
 * sorted by overall, sales, or price down or up. Every load goes through the presenter's getztcpro
 * with the shared page, sort, keyword and task_id fields. The result comes back in
 * getztcprolstsucc, which fills both adapters at once, so switching layout needs no new request.
 * page is one counter shared by both lists: a refresh sets it to 1, each load-more increments it,
 * and the callback uses it to choose between replacing and appending.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.ZTCMissionActivity;
import com.telvidor.activity.adapter.ZTCMissionAdapter;
import com.telvidor.activity.adapter.ZTMCMissionGvAdapter;
import com.telvidor.activity.presenter.ZTCMissionPresenter;
import com.telvidor.activity.view.ZTCMissionView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.ZTCProBean;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCMissionProFragment extends BaseFragment<ZTCMissionView, ZTCMissionPresenter> implements ZTCMissionView {

    TextView proZh;
    TextView proXl;
    TextView proPrice;
    ImageView proPriceImg;
    AutoRelativeLayout proPriceRe;
    ImageView proChange;
    LRecyclerView list;
    LRecyclerView gvList;
    /**
     * Position in the price sort cycle: 0 is unsorted (sort 1), 1 is descending (sort 2) and 2 is
     * ascending (sort 3).
     */
    int sel = 0;
    int sort = 1;//1综合，2价格降序，3价格升序，4销量
    int page = 1;
    boolean issingle = true;
    ZTCMissionAdapter ztcMissionAdapter;
    ZTMCMissionGvAdapter ztmcMissionGvAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    LRecyclerViewAdapter getmLRecyclerViewAdapter;

    String task_id = "";
    String keyword = "";

    /**
     * Reloads from page 1 straight away, so this must not be called before mPresenter is set.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        setonReflush();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ztcMissionAdapter = new ZTCMissionAdapter(getContext());
        ztcMissionAdapter.setClickItem(new ZTCMissionAdapter.ClickItem() {
            // Both callbacks read the item at pos from ztcMissionAdapter's data, so pos must index
            // that adapter's current list.
            @Override
            public void goShop(int pos) {
                bundle.putString("storeid", ztcMissionAdapter.getDataList().get(pos).getStore_id() + "");
                bundle.putString("taskid", task_id);
                 jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }

            @Override
            public void buy(int pos) {
                bundle.putString("id", ztcMissionAdapter.getDataList().get(pos).getProduct_id() + "");
                bundle.putString("taskid", task_id);
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(ztcMissionAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getztcpro(page, sort, keyword, task_id);
            }
        });
        // Load-more bumps the shared page. After pages 1 and 2 load in the list, a load-more in
        // the grid asks for page 3, which continues the same sequence because both adapters hold
        // the same items.
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getztcpro(page, sort, keyword, task_id);
            }
        });
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();

        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        //gv
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gvList.setLayoutManager(gridLayoutManager);
        ztmcMissionGvAdapter = new ZTMCMissionGvAdapter(getContext());
        getmLRecyclerViewAdapter = new LRecyclerViewAdapter(ztmcMissionGvAdapter);
        gvList.setAdapter(getmLRecyclerViewAdapter);
        ztmcMissionGvAdapter.setItemClick(new ZTMCMissionGvAdapter.ItemClick() {
            @Override
            public void buy(String id) {
                bundle.putString("id", id);
                bundle.putString("taskid", task_id);
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
        gvList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getztcpro(page, sort, keyword, task_id);
            }
        });
        // The grid's refresh goes through setonReflush, while the list's sets page and calls the
        // presenter inline; both send the same request.
        gvList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                setonReflush();
            }
        });
        gvList.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dimen_5);
        gvList.addItemDecoration(SpacesItemDecoration.newInstance(spacingInPixels, spacingInPixels, gridLayoutManager.getSpanCount(), getResources().getColor(R.color.white)));
        // The first load happens here with whatever task_id and keyword are set at this point, so
        // setTaskId has to be called before the view is set up.
        setonReflush();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_ztcmissionpro;
    }

    @Override
    protected ZTCMissionPresenter createPresenter() {
        // The cast requires a ZTCMissionActivity host; any other host throws ClassCastException
        // when the presenter is created.
        return new ZTCMissionPresenter((ZTCMissionActivity) getContext());
    }

    /**
     * Price taps cycle sel: from 0, taps give 1 (sort 2, jiangxu icon), then 2 (sort 3, shengxu
     * icon), then 0 (sort 1, normal icon). The overall and sales buttons leave sel as it is, so a
     * later price tap continues from its last value.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pro_zh:
                sort = 1;
                clearAll();
                proZh.setTextColor(getResources().getColor(R.color.orange));
                setonReflush();
                break;
            case R.id.pro_xl:
                sort = 4;
                clearAll();
                proXl.setTextColor(getResources().getColor(R.color.orange));
                setonReflush();
                break;
            case R.id.pro_price_re:
                // clearAll resets the price icon to normal, and the branch below then sets the
                // icon for the new sel.
                clearAll();
                proPrice.setTextColor(getResources().getColor(R.color.orange));
                if (sel != 2) {
                    sel++;
                } else {
                    sel = 0;
                }
                if (sel == 0) {
                    sort = 1;
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
                } else if (sel == 1) {
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.jiangxu));
                    sort = 2;
                } else if (sel == 2) {
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.shengxu));
                    sort = 3;
                }
                setonReflush();
                break;
            // Only swaps which list is visible; no request is sent because both adapters already
            // hold the same data.
            case R.id.pro_change:
                issingle = !issingle;
                if (issingle) {
                    proChange.setImageResource(R.mipmap.changeicon);
                    gvList.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                } else {
                    proChange.setImageResource(R.mipmap.changeicon2);
                    gvList.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void clearAll() {
        proZh.setTextColor(getResources().getColor(R.color.gray4));
        proXl.setTextColor(getResources().getColor(R.color.gray4));
        proPrice.setTextColor(getResources().getColor(R.color.gray4));
        proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
    }

    /**
     * Starts again from page 1 with the current sort, keyword and task_id, so getztcprolstsucc
     * replaces the data instead of appending to it.
     */
    private void setonReflush() {
        page = 1;
        mPresenter.getztcpro(page, sort, keyword, task_id);
    }

    @Override
    public void getztcprolstsucc(ZTCProBean bean) {
        // page is 1 after any refresh, re-sort or keyword change, and greater than 1 after a
        // load-more.
        if (page == 1) {
            ztcMissionAdapter.setDataList(bean.getData().getList());
            ztmcMissionGvAdapter.setDataList(bean.getData().getList());
        } else {
            ztcMissionAdapter.addAll(bean.getData().getList());
            ztmcMissionGvAdapter.addAll(bean.getData().getList());
        }
        // Passes the count just received to both lists to end their loading state. A reply with 12
        // items leaves load-more on, while one with 7 marks both lists as having no more.
        list.refreshComplete(bean.getData().getList().size());
        gvList.refreshComplete(bean.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // fewer than a full page means there is nothing more to load
        if (bean.getData().getList().size() < 12) {
            list.setNoMore(true);
            gvList.setNoMore(true);
        } else {
            list.setNoMore(false);
            gvList.setNoMore(false);
        }
    }

    /**
     * Does not reload; the new id takes effect from the next request.
     */
    public void setTaskId(String task_id) {
        this.task_id = task_id;
    }
}
