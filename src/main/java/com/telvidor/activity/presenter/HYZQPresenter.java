/*
 * Drives a paged product list with pull-to-refresh and load-more. initView wraps HYZQProAdapter in
 * an LRecyclerViewAdapter, configures the list view, and registers refresh, load-more and click
 * listeners. Refresh and load-more both set the shared page counter and then call searchlst.
 * searchlst fetches that page on an IO thread and, back on the main thread, either replaces or
 * extends the adapter data. initView must run before searchlst, because the callbacks use the
 * adapters it creates.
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
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.adapter.HYZQProAdapter;
import com.telvidor.activity.view.HYZQView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ProLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HYZQPresenter extends BasePresenter<HYZQView> {

    HYZQProAdapter hyzqProAdapter;

    LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * One-based page number. onNext and onError read it when the response arrives, not when the
     * request is sent, so they always see its current value.
     */
    int page=1;

    /**
     * A single Bundle reused for every click; each click overwrites its "id" entry before
     * navigating.
     */
    Bundle bundle = new Bundle();

    public HYZQPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void initView(){
        hyzqProAdapter = new HYZQProAdapter(mContext);


        // The list is given the wrapper, not hyzqProAdapter directly, so notifications in onNext
        // go through mLRecyclerViewAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(hyzqProAdapter);
        getView().list().setAdapter(mLRecyclerViewAdapter);

        //添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.bg)
                .build();
        getView().list().addItemDecoration(divider);

        getView().list().setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        getView().list().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        getView().list().setLoadingMoreProgressStyle(22);//设置加载更多的样式

        getView().list().setLoadMoreEnabled(true);//允许加载更多
        getView().list().setPullRefreshEnabled(true);//允许下拉刷新


        getView().list().setLayoutManager(new LinearLayoutManager(mContext));
        getView().list().setFooterViewHint("拼命加载中","全部加载完成",
                "网络不给力啊，点击再试一次吧");


        //添加加载时监听
        getView().list().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError rolls it back, so a failed
                // load-more retries the same page on the next attempt.
                page++;
                searchlst();
            }
        });

        //添加刷新监听
        getView().list().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                searchlst();
            }
        });

        //添加点击事件监听
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the tapped row by position in the inner adapter's data list; appending
                // "" turns the product id into a string.
                bundle.putString("id",hyzqProAdapter.getDataList().get(position).getProduct_id()+"");
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
    }

    public void searchlst(){
        // Only the page number varies between requests; the other five arguments are always empty
        // strings.
        Observable<ProLstBean> orderNowPayObservable = ApiRetrofit.getInstance().getprolst(page,"","","","","");
        orderNowPayObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProLstBean>(mContext) {
                    @Override
                    public void onNext(ProLstBean proLstBean) {
                        // Page 1, as after a refresh, replaces the old rows. Any later page
                        // appends to them.
                        if(page==1){
                            //第一页
                            hyzqProAdapter.setDataList(proLstBean.getData().getList());


                        }else{
                            //非第一页
                            hyzqProAdapter.addAll(proLstBean.getData().getList());
                        }
                        // Ends the current refresh or load-more indicator, passing the number of
                        // rows just received.
                        getView().list().refreshComplete(proLstBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();

                        // 不足一页说明没有更多数据
                        if(proLstBean.getData().getList().size() < 12){
                            getView().list().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                        // The guard keeps page from dropping below 1. A failed refresh stays on
                        // page 1, and a failed load of page 3 returns to 2.
                        if(page>1){
                            page--;
                        }
                        getView().list().refreshComplete(0);
                    }
                });

    }
}
