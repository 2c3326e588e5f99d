/*
 * Shows a two-column grid that pages in with pull-to-refresh and load-more; tapping an item opens
 * a detail screen for its store id. initView builds the grid, spacing, adapters and listeners.
 * getlst requests the current page and, on the main thread, replaces or appends the adapter data
 * depending on whether page is 1. The page field is shared: the listeners change it and the
 * response handler reads it. initView must run before getlst, because the handler uses the
 * adapters it creates.
 */
package com.telvidor.activity.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.ZTCLstAdapter;
import com.telvidor.activity.view.ZTCLSTView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCLstPresenter extends BasePresenter<ZTCLSTView> {
    public ZTCLstPresenter(BaseActivity mContext) {
        super(mContext);
    }

    ZTCLstAdapter ztcLstAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    Bundle bundle = new Bundle();
    /**
     * One-based page; load-more increments it and refresh resets it before getlst runs.
     */
    int page = 1;

    public void getlst() {
        ApiRetrofit.getInstance().ztclst(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCLstBean>(mContext) {
                    @Override
                    public void onNext(ZTCLstBean ztcLstBean) {
                        // Page 1 replaces the grid contents; any later page appends to them.
                        if (page == 1) {
                            ztcLstAdapter.setDataList(ztcLstBean.getData().getList());
                        } else {
                            ztcLstAdapter.addAll(ztcLstBean.getData().getList());
                        }
                        getView().lst().refreshComplete(ztcLstBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // Fewer than 20 items marks the end; for example, 13 items turns further
                        // load-more off, while 20 keeps it on.
                        if (ztcLstBean.getData().getList().size() < 20) {
                            getView().lst().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }

    public void initView() {
        ztcLstAdapter = new ZTCLstAdapter(mContext);
        // Two columns; the same span count is passed to the spacing decoration below, so the gaps
        // match the columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        getView().lst().setLayoutManager(manager);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(ztcLstAdapter);
        getView().lst().setAdapter(mLRecyclerViewAdapter);
        getView().lst().setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // One dimension resource, converted to pixels, supplies both spacing arguments of the
        // decoration.
        int spacingInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_0);
        getView().lst().addItemDecoration(SpacesItemDecoration.newInstance(spacingInPixels, spacingInPixels, manager.getSpanCount(), Color.GRAY));
        // Tells the RecyclerView that its own size does not change with adapter content, so data
        // updates need no relayout of the list itself.
        getView().lst().setHasFixedSize(true);
        getView().lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getlst();
            }
        });
        getView().lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getlst();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item's store id is sent as text together with an is_quick flag, and
                // the shared bundle is overwritten on each click.
                bundle.putString("storeid", ""+ztcLstAdapter.getDataList().get(position).getStore_id());
                bundle.putString("is_quick", "1");
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }
        });
    }
}
