/*
 * Drives a paged product list with pull-to-refresh and load-more. initView builds the adapters,
 * divider and listeners on the view's list. searchlst fetches the page held in the shared page
 * field on an IO thread and applies the result on the main thread. The refresh and load-more
 * listeners change page before calling searchlst, and the response handler reads it to decide
 * between replacing and appending, so page must stay in step with the request. initView must run
 * before searchlst, because the handlers write to the adapters it creates.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.adapter.XRZQProAdapter;
import com.telvidor.activity.view.XRZQView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ProLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XRZQPresenter extends BasePresenter<XRZQView> {
    /**
     * One-based number of the page last requested; the listeners write it and the response handler
     * reads it.
     */
    int page = 1;

    public XRZQPresenter(BaseActivity mContext) {
        super(mContext);
    }

    XRZQProAdapter xrzqProAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    public void initView() {
        xrzqProAdapter = new XRZQProAdapter(mContext);
        // The wrapper, not the inner adapter, is set on the list and is the one notified after
        // data changes; the inner adapter holds the data.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(xrzqProAdapter);
        getView().list().setAdapter(mLRecyclerViewAdapter);

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.bg)
                .build();
        getView().list().addItemDecoration(divider);
        getView().list().setRefreshProgressStyle(23);
        getView().list().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().list().setLoadingMoreProgressStyle(22);
        getView().list().setLoadMoreEnabled(true);
        getView().list().setPullRefreshEnabled(true);
        getView().list().setLayoutManager(new LinearLayoutManager(mContext));
        getView().list().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().list().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request is sent; a failed load steps it back.
                page++;
                searchlst();
            }
        });
        getView().list().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list rather than append to it.
                page = 1;
                searchlst();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into the inner adapter's data,
                // and the product id becomes text by concatenation with an empty string.
                bundle.putString("id", ""+xrzqProAdapter.getDataList().get(position).getProduct_id());
                bundle.putString("is_fresh", "1");
                // The same bundle object is reused on every click, so both keys are simply
                // overwritten each time.
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }

        });

    }
    /**
     * Shared bundle for item clicks, filled just before each jump.
     */
    Bundle bundle = new Bundle();
    public void searchlst() {
        // Only page varies between calls; the other five arguments are always sent as empty
        // strings.
        ApiRetrofit.getInstance().getprolst(page, "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProLstBean>(mContext) {
                    @Override
                    public void onNext(ProLstBean prolstBean) {
                        // The branch reads the current page field, so page 1 replaces the
                        // adapter's data and any later page appends to it.
                        if (page == 1) {
                            xrzqProAdapter.setDataList(prolstBean.getData().getList());
                        } else {
                            xrzqProAdapter.addAll(prolstBean.getData().getList());
                        }
                        // The list is told how many items just arrived, which ends the refresh or
                        // load-more indicator.
                        getView().list().refreshComplete(prolstBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // A page with fewer than 12 items is taken as the last; for example, 7
                        // items turns load-more off, while exactly 12 leaves it on and the next
                        // request may return an empty page.
                        if (prolstBean.getData().getList().size() < 12) {
                            getView().list().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only pages past the first step back, so the next load-more asks for the
                        // same page again; for example, page 3 fails, page returns to 2, and the
                        // next load-more requests 3. A failed refresh stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Passing 0 still ends the indicator, so the list does not stay in a
                        // loading state after an error.
                        getView().list().refreshComplete(0);
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

}
