/*
 * Drives a paged list with pull-to-refresh and load-more in one of two modes chosen by issuggest.
 * In suggest mode, lat and lon are sent empty; in the other mode, the stored location is sent.
 * initView wires the adapters, divider and listeners. getlst requests the shared page and, on the
 * main thread, replaces or appends the list depending on whether page is 1. setissuggest switches
 * the mode and then calls the list's refresh.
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
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.ZTCOrderLstAdapter;
import com.telvidor.activity.view.ZTCOrder1View;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCOrderBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCOrder1Presenter extends BasePresenter<ZTCOrder1View> {
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    ZTCOrderLstAdapter ztcOrderLstAdapter;
    /**
     * Starts in suggest mode, so the first load sends no coordinates.
     */
    boolean issuggest = true;
    public ZTCOrder1Presenter(BaseActivity mContext) {
        super(mContext);
    }

    Bundle bundle = new Bundle();
    public void initView() {
        ztcOrderLstAdapter = new ZTCOrderLstAdapter(mContext,"1","1");
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(ztcOrderLstAdapter);
        // The wrapper adapter is the one set on the list and notified after data changes.
        getView().lst().setAdapter(mLRecyclerViewAdapter);

        // The divider takes its height and padding from the same dimension resource.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().lst().addItemDecoration(divider);
        getView().lst().setRefreshProgressStyle(23);
        getView().lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().lst().setLoadingMoreProgressStyle(22);
        getView().lst().setLoadMoreEnabled(true);
        getView().lst().setPullRefreshEnabled(true);
        getView().lst().setLayoutManager(new LinearLayoutManager(mContext));
        getView().lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and the response is appended because page is
                // then above 1.
                page++;
                getlst();
            }
        });
        getView().lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list and pass the current mode to
                // the adapter again.
                page = 1;
                getlst();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item's store id is sent as text together with the is_task1 and
                // is_quick flags, through a bundle that is overwritten on each click.
                bundle.putString("storeid", ""+ztcOrderLstAdapter.getDataList().get(position).getStore_id());
                bundle.putString("is_task1", "1");
                bundle.putString("is_quick", "1");
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
            }
        });
    }
    /**
     * One-based page shared by the listeners and the response handler.
     */
    int page = 1;
    public void getlst(){
        String lat = "";
        String lon = "";
        // In suggest mode, lat and lon stay empty; otherwise both are read from Constant at
        // request time, so the latest stored location is used.
        if (issuggest){
            lat = "";
            lon = "";
        }else {
            lat =  Constant.getData("lat");
            lon =  Constant.getData("lon");
        }
        ApiRetrofit.getInstance().ztcorder1(page, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCOrderBean>(mContext) {
                    @Override
                    public void onNext(ZTCOrderBean ztcOrderBean) {
                        if (page == 1) {
                            // The suggest flag goes to the adapter only with page 1, so appended
                            // pages keep the mode of the first page.
                            ztcOrderLstAdapter.setissuggest(issuggest);
                            ztcOrderLstAdapter.setDataList(ztcOrderBean.getData().getList());
                        } else {
                            ztcOrderLstAdapter.addAll(ztcOrderBean.getData().getList());
                        }
                        // The list is told how many items arrived, which ends its refresh or
                        // load-more indicator.
                        getView().lst().refreshComplete(ztcOrderBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // Fewer than 20 items ends paging; for example, 20 items allow another
                        // load-more, while 19 turn it off.
                        if (ztcOrderBean.getData().getList().size() < 20) {
                            getView().lst().setNoMore(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public void setissuggest(boolean issuggest) {
        this.issuggest = issuggest;
        // After the mode changes, the list is asked to refresh so that data reloads under the new
        // mode from page 1.
        getView().lst().refresh();
    }
}
