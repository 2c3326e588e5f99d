/*
 * Runs a paged product search and owns the list adapters that show the results. initView must run
 * first: it builds the adapters, wires item clicks to product or shop pages, and sets the list's
 * refresh and load-more listeners. setData stores the keyword and sort, then calls forceToRefresh
 * on the list. The refresh listener resets page to 1 and calls searchlst, and the load-more
 * listener raises page and calls it again. searchlst replaces the list on page 1 and appends on
 * later pages. It marks the end when a reply has fewer than 12 items, and steps page back on
 * failure.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.SearchProAdapter;
import com.telvidor.activity.view.SearchProView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ProLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchProPresenter extends BasePresenter<SearchProView> {
    /**
     * Current page, starting at 1; searchlst uses it both for the request and to choose between
     * replacing and appending.
     */
    int page = 1;
    /**
     * Sent to the server as a string; for example, sort 2 goes as "2".
     */
    int sort = 1;
    /**
     * Shared by both click handlers; a key put by one stays in the bundle when the other runs.
     */
    Bundle bundle = new Bundle();
    /**
     * Search keyword; stays empty until setData is called.
     */
    String searchcontent_ = "";
    /**
     * Created in initView; calling searchlst before initView would reach this field while it is
     * still null.
     */
    SearchProAdapter searchProAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    public SearchProPresenter(BaseActivity context) {
        super(context);
    }

    public void searchlst() {
        ApiRetrofit.getInstance().getprolst(page, searchcontent_,
                "" + sort, "", "","")
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<ProLstBean>(mContext) {
                    @Override
                    public void onNext(ProLstBean bean) {
                        // The view gets the whole reply before the list is updated.
                        getView().getProlstsucc(bean);
                        // For example, on refresh page is 1 and the list is replaced; after two
                        // load-mores page is 3 and the reply is appended.
                        if (page == 1) {
                            searchProAdapter.setDataList(bean.getData().getList());
                        } else
                            searchProAdapter.addAll(bean.getData().getList());
                        // refreshComplete gets the number of items in this reply.
                        getView().pro_lst().refreshComplete(bean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // Fewer than 12 items marks the last page: a reply of 7 turns load-more
                        // off, while exactly 12 leaves it on even if nothing follows.
                        if (bean.getData().getList().size() < 12) {
                            getView().pro_lst().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Step back so the next load-more asks for the page that failed.
                        if (page > 1) {
                            page--;
                        }
                        // Passing 0 ends the refresh or load-more state with no new items.
                        getView().pro_lst().refreshComplete(0);
                        getView().getProlstfail();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Must run before setData, reflush or loadmore, because they use the list setup and adapters
     * made here.
     */
    public void initView() {
        searchProAdapter = new SearchProAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(searchProAdapter);
        searchProAdapter.setItemClick(new SearchProAdapter.ItemClick() {
            @Override
            public void buy(int position) {
                // Product and store ids are turned into strings before going into the bundle.
                bundle.putString("id", "" + searchProAdapter.getDataList().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }

            @Override
            public void goshop(int position) {
                bundle.putString("storeid", "" + searchProAdapter.getDataList().get(position).getStore_id());
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }
        });
        getView().pro_lst().setAdapter(mLRecyclerViewAdapter);
        //分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.bg)
                .build();
        getView().pro_lst().addItemDecoration(divider);
        //设置刷新样式
        getView().pro_lst().setRefreshProgressStyle(23);
        getView().pro_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置加载更多的样式
        getView().pro_lst().setLoadingMoreProgressStyle(22);
        //下拉刷新
        getView().pro_lst().setLoadMoreEnabled(true);
        getView().pro_lst().setPullRefreshEnabled(true);
        getView().pro_lst().setLayoutManager(new LinearLayoutManager(mContext));
        getView().pro_lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().pro_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page goes up before the request; a failed load steps it back so the next
                // load-more asks for that page again.
                page++;
                searchlst();
            }
        });
        getView().pro_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the next reply replace the list instead of appending to it.
                page = 1;
                searchlst();
            }
        });
    }

    /**
     * Stores the keyword and sort first, so the refresh that follows uses them.
     */
    public void setData(String keyword, int sort) {
        searchcontent_ = keyword;
        this.sort = sort;
        getView().pro_lst().forceToRefresh();
    }

    public int getpage() {
        return page;
    }

    /**
     * Same steps as the refresh listener: page back to 1, then a new search.
     */
    public void reflush() {
        page = 1;
        searchlst();
    }

    /**
     * Same as the load-more listener: page goes up first, and a failed load steps it back.
     */
    public void loadmore() {
        page++;
        searchlst();
    }


}
