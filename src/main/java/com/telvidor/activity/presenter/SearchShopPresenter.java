/*
 * Drives a paged, pull-to-refresh shop search list. setsearchdata stores the query and sort order,
 * then forces the list to refresh, and the refresh listener resets page to 1 and calls searchshop.
 * searchshop asks for 20 items per page with the stored lat and lon, replacing the adapter data on
 * page 1 and appending it on later pages. The page counter, query and sort fields are shared by
 * the listeners and the network callback. initView must run before any search, because searchshop
 * and the listeners use the adapters it creates.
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
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.SearchshopAdapter;
import com.telvidor.activity.view.SearchShopView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ShopProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchShopPresenter extends BasePresenter<SearchShopView> {

    public SearchShopPresenter(BaseActivity context) {
        super(context);
    }
    /**
     * Query and sort are used by every request and persist across load-more pages until
     * setsearchdata replaces them.
     */
    String searchcontent_ = "";
    int sort_=1;
    public void setsearchdata(String searchcontent,int sort){
        searchcontent_=searchcontent;
        sort_=sort;
        // Forcing a refresh goes through the refresh listener set in initView, which resets page
        // to 1, so a new query never appends to the old results.
        getView().shop_lst().forceToRefresh();
    }
    SearchshopAdapter searchshopAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One-based page number: 1 means the next response replaces the list, and anything higher
     * means it is appended.
     */
    int page = 1;
    public void searchshop(){


        // The request runs on the IO scheduler and delivers to the main thread, so the adapter and
        // list view are only touched on the UI thread. The page size of 20 here must match the 20
        // checked in onNext.
        ApiRetrofit.getInstance().shopprolst(page,20,searchcontent_,sort_, Constant.getData("lat"), Constant.getData("lon")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                BaseSubscriber<ShopProBean>(mContext) {
            @Override
            public void onNext(ShopProBean shopProBean) {
               if(page==1){
                   searchshopAdapter.setDataList(shopProBean.getData().getList());
               }else{
                   searchshopAdapter.addAll(shopProBean.getData().getList());
               }
               // refreshComplete gets the count of items just received, so the list can end its
               // refresh or load-more indicator.
               getView().shop_lst().refreshComplete(shopProBean.getData().getList().size());
               mLRecyclerViewAdapter.notifyDataSetChanged();
               // A short page marks the end. For example, 13 items on page 3 is fewer than 20, so
               // load-more is turned off. Exactly 20 leaves it on even if nothing follows.
               if(shopProBean.getData().getList().size()<20){
                   getView().shop_lst().setNoMore(true);
               }
            }
            @Override
            public void onError(Throwable t) {
                ApiErrorHelper.handleCommonError(context_, t);
                // Only load-more failures roll back, so page 1 stays at 1 and a retried refresh
                // still replaces the list.
                if(page>1){
                    page--;
                }
                // Passing 0 stops the progress indicator without counting any new items.
                getView().shop_lst().refreshComplete(0);
            }
        });

    }
    /**
     * One Bundle is shared by all the click handlers below, and each click writes its key before
     * launching the next screen.
     */
    Bundle bundle = new Bundle();
    public void initView(){
       searchshopAdapter =new SearchshopAdapter(mContext,false);
       searchshopAdapter.setItemClick(new SearchshopAdapter.ItemClick() {
           @Override
           public void goshop(int p) {
               bundle.putString("storeid",""+searchshopAdapter.getDataList().get(p).getStore_id());
               jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
           }

           @Override
           public void goProDetail(String id) {
               bundle.putString("id", id);
               jumpToActivityForBundle(ProDetailActivity.class, bundle);
           }
       });

       mLRecyclerViewAdapter = new LRecyclerViewAdapter(searchshopAdapter);
       getView().shop_lst().setAdapter(mLRecyclerViewAdapter);
       final DividerDecoration divider = new DividerDecoration.Builder(mContext)
               .setHeight(R.dimen.dimen_1)
               .setPadding(R.dimen.dimen_1)
               .setColorResource(R.color.bg)
               .build();
       getView().shop_lst().addItemDecoration(divider);
       getView().shop_lst().setRefreshProgressStyle(23);//设置头部加载样式
       getView(). shop_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//刷新动画图片
       getView().shop_lst().setLoadingMoreProgressStyle(22);
       getView().shop_lst().setLoadMoreEnabled(true);
       getView().shop_lst().setPullRefreshEnabled(true);
       getView().shop_lst().setLayoutManager(new LinearLayoutManager(mContext));
       getView().shop_lst().setHasFixedSize(true);
       // Refresh and load-more both go through searchshop and differ only in the page value they
       // set first.
       getView().shop_lst().setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh() {
               page=1;
               searchshop();
           }
       });
       getView().shop_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore() {
               // The page is raised before the request; a failed load-more rolls it back, so the
               // next attempt asks for the same page again.
               page++;
               searchshop();
           }
       });

       mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
           @Override
           public void onItemClick(View view, int position) {
               bundle.putString("storeid",""+searchshopAdapter.getDataList().get(position).getStore_id());
               jumpToActivityForBundle(ShopDetailActivity2.class,bundle);
           }
       });
    }
}
