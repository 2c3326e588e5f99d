/*
 * Drives a paged, pull-to-refresh order list. initView builds the adapter and wires the
 * LRecyclerView. The refresh listener resets the shared page counter and load-more advances it,
 * and both then call getlst. getlst replaces the data for page 1 and appends for later pages.
 * setissuggest changes the flag that decides whether location is sent, then asks the list to
 * refresh. initView must run before getlst or setissuggest, because both use the adapter fields it
 * creates.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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

public class ZTCOrder2Presenter extends BasePresenter<ZTCOrder1View> {
    public ZTCOrder2Presenter(BaseActivity context) {
        super(context);
    }

    ZTCOrderLstAdapter ztcOrderLstAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One Bundle is reused for every item click, and each click overwrites the same three keys
     * before opening the shop detail screen.
     */
    Bundle bundle=new Bundle();
    /**
     * Starts true, so requests made before setissuggest is called send empty latitude and
     * longitude.
     */
    boolean issuggest=true;
    public void initView() {
        ztcOrderLstAdapter=new ZTCOrderLstAdapter(mContext,"2","1");
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(ztcOrderLstAdapter);
        getView().lst().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().lst().addItemDecoration(divider);
        getView().lst().setRefreshProgressStyle(23);
        getView().lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        getView().lst().setLoadingMoreProgressStyle(22);
        getView().lst().setLoadMoreEnabled(true);
        getView().lst().setPullRefreshEnabled(true);
        getView().lst().setLayoutManager(new LinearLayoutManager(mContext));
        getView().lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        // The counter is advanced before fetching, so getlst asks for the next page and appends
        // it.
        getView().lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getlst();
            }
        });
        // Resetting to 1 makes getlst replace the adapter data instead of appending.
        getView().lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getlst();
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes the adapter's current data list, and the store id
                // becomes a string by concatenation.
                bundle.putString("storeid",""+ztcOrderLstAdapter.getDataList().get(position).getStore_id());
                bundle.putString("is_task2","1");
                bundle.putString("is_quick","1");
                jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
            }
        });
    }
    /**
     * Shared by both listeners and getlst: 1 means replace the list, and anything higher means
     * append.
     */
    int page=1;
    public void getlst() {
        // location is only sent when not in suggest mode
        String lat="",lng="";
        if(!issuggest){
            lat=Constant.getData("lat");
            lng=Constant.getData("lon");
        }
        // Requests on the io scheduler and delivers on the main thread, where the adapter and list
        // are touched.
        ApiRetrofit.getInstance().ztcorder2(page,lat,lng).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCOrderBean>(mContext) {
                    @Override
                    public void onNext(ZTCOrderBean bean) {
                        // Page 1 also hands the current suggest flag to the adapter along with the
                        // fresh list.
                        if(page==1) {
                            ztcOrderLstAdapter.setissuggest(issuggest);
                          ztcOrderLstAdapter.setDataList(bean.getData().getList());

                        }else{
                            ztcOrderLstAdapter.addAll(bean.getData().getList());
                        }
                        getView().lst().refreshComplete(bean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // A short page marks the end. For example, 12 items turns load-more off,
                        // while exactly 20 leaves it on.
                        if(bean.getData().getList().size()<20){
                            getView().lst().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to the shared handler, and no list or page state is
                        // changed here.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    /**
     * The mode is stored before the refresh is requested, so any load that refresh starts reads
     * the new value.
     */
    public void setissuggest(boolean issuggest){
        this.issuggest=issuggest;
        getView().lst().refresh();

    }
}
