/*
 * Shows the shop list tab for a mission. Every query goes through
 * ZTCMissionShopPresenter.searchshop with the current page, keyword and sort code. The presenter
 * answers through getDataSucc, which replaces the list when page is 1 and appends otherwise. Sort
 * taps, pull-to-refresh and setKeyword all reset page to 1 before querying, while load-more only
 * increments it, so page must still match the request in flight when its reply arrives. Opening a
 * shop or product puts task_id into the shared bundle together with the chosen id.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.ZTCMissionActivity;
import com.telvidor.activity.adapter.SearchshopAdapter;
import com.telvidor.activity.presenter.ZTCMissionShopPresenter;
import com.telvidor.activity.view.ZTCMissionShopView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.ShopProBean;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Shop tab of the mission screen: lists shops matching searchcontent, sorted by sort, paged
 * through the presenter, and passes task_id on when a product or a shop is opened.
 */
public class ZTCMissionShopFragment extends BaseFragment<ZTCMissionShopView,ZTCMissionShopPresenter> implements ZTCMissionShopView {


    TextView shopZh;
    TextView shopXl;
    ImageView shopXlImg;
    AutoRelativeLayout shopXlRe;
    TextView shopHot;
    LRecyclerView shopLst;
    String task_id;

    /**
     * sel is the step of the sales-sort cycle (0, 1 or 2). sort is the code sent to the presenter:
     * 1 for overall, 2 and 3 for the two sales orders, 5 for hot. page is the 1-based page last
     * requested.
     */
    int sel = 0, sort = 1, page = 1;
    //列表包装适配器
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    //适配器
    SearchshopAdapter searchshopAdapter;

    private String searchcontent;

    @Override
    public void initView(View view) {
        super.initView(view);
        searchshopAdapter = new SearchshopAdapter(getContext(), true);
        // goshop passes the row's store id and goProDetail the product id, each with task_id as
        // "taskid". Both reuse the one bundle, so keys put by earlier taps stay in it.
        searchshopAdapter.setItemClick(new SearchshopAdapter.ItemClick() {
            @Override
            public void goshop(int position) {
                // The row is looked up in the adapter's current list, so position must index that
                // list; concatenating an empty string turns the store id into text.
                bundle.putString("storeid", searchshopAdapter.getDataList().get(position).getStore_id() + "");
                bundle.putString("taskid", task_id);
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }

            @Override
            public void goProDetail(String id) {
                bundle.putString("id", id);
                bundle.putString("taskid", task_id);
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });

        //上拉刷新
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(searchshopAdapter);
        shopLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        shopLst.addItemDecoration(divider);
        //设置头部加载样式
        shopLst.setRefreshProgressStyle(23);
        //设置下拉箭头
        shopLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        shopLst.setLoadingMoreProgressStyle(22);
        //开启加载更多
        shopLst.setLoadMoreEnabled(true);
        //设置是否可以下拉刷新
        shopLst.setPullRefreshEnabled(true);
        //设置布局管理器
        shopLst.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置是否拥有固定高度，有助于提高RecyclerView的性能
        shopLst.setHasFixedSize(true);

        shopLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down restarts from the first page, so getDataSucc replaces the list
                // instead of appending.
                page = 1;
                mPresenter.searchshop(page,searchcontent, sort);
            }
        });
        shopLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so the first load-more asks for page 2, the
                // next for 3, and so on.
                page++;
                mPresenter.searchshop(page,searchcontent, sort);
            }
        });
        //点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a whole row does the same as goshop: store id plus task_id to
                // ShopDetailActivity2.
                bundle.putString("storeid", searchshopAdapter.getDataList().get(position).getStore_id() + "");
                bundle.putString("taskid", task_id);
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }
        });

        // The first query is issued here with sort 1 and whatever searchcontent holds at that
        // moment, which is null if setKeyword has not been called.
        setReflush();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.shop_zh://综合
                sort = 1;
                // clearAll greys all three labels and resets the sales arrow before the chosen
                // label is highlighted, so only one sort looks active.
                clearAll();
                shopZh.setTextColor(getResources().getColor(R.color.orange));
                setReflush();
                break;
            case R.id.shop_xl_re://销量
                clearAll();
                shopXl.setTextColor(getResources().getColor(R.color.orange));
                //在默认、降序、升序之间循环切换
                if (sel != 2) {
                    sel++;
                } else {
                    sel = 0;
                }
                if (sel == 0) {
                    sort = 1;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
                } else if (sel == 1) {
                    sort = 2;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.jiangxu));
                } else if (sel == 2) {
                    sort = 3;
                    shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.shengxu));
                }
                setReflush();
                break;
            case R.id.shop_hot://最热
                sort = 5;
                clearAll();
                shopHot.setTextColor(getResources().getColor(R.color.orange));
                setReflush();
                break;
        }
    }

    /**
     * Resets to the first page and queries with the current keyword and sort; every sort tap and
     * setKeyword come through here.
     */
    private void setReflush() {
        page = 1;
        mPresenter.searchshop(page,searchcontent, sort);
    }

    private void clearAll() {
        shopZh.setTextColor(getResources().getColor(R.color.gray4));
        shopXl.setTextColor(getResources().getColor(R.color.gray4));
        shopHot.setTextColor(getResources().getColor(R.color.gray4));
        shopXlImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_ztcmssionshop;
    }

    @Override
    protected ZTCMissionShopPresenter createPresenter() {
        // Requires the host to be ZTCMissionActivity; any other host makes this cast throw.
        return new ZTCMissionShopPresenter((ZTCMissionActivity) getContext());
    }


    @Override
    public void getDataSucc(ShopProBean bean) {
        // The branch uses the page field, not anything in the reply: page 1 replaces the adapter
        // data, and any later page's items are added after the existing rows.
        if (page == 1) {
            searchshopAdapter.setDataList(bean.getData().getList());
        } else {
            searchshopAdapter.addAll(bean.getData().getList());
        }
        // refreshComplete receives this reply's item count, which ends the pull or load-more
        // animation.
        shopLst.refreshComplete(bean.getData().getList().size());
        //通知RecyclerView界面显示的数据有变，请求重新展示数据
        mLRecyclerViewAdapter.notifyDataSetChanged();
        //不足一页时没有更多数据
        if (bean.getData().getList().size() < 20) {
            // For example, a reply of 12 items sets no-more so load-more stops. Exactly 20 keeps
            // it enabled, even if the following page comes back empty.
            shopLst.setNoMore(true);
        } else {
            shopLst.setNoMore(false);
        }
    }

    /**
     * Only stored here; it is read when a shop or product is opened, so it must be set before the
     * user taps one.
     */
    public void setTaskId(String task_id) {
        this.task_id = task_id;
    }

    public void setKeyword(String keyword) {
        // Setting a keyword restarts at page 1 and queries at once, even when the keyword is
        // unchanged.
        this.searchcontent = keyword;
        setReflush();//刷新数据
    }


}
