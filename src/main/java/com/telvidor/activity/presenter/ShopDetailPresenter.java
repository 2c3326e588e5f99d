/*
 * Shows a store's header (logo, name and level) and sets up a two-column product grid. Tapping a
 * product opens its detail screen, passing the store's task and quick flags along. setstoreid must
 * run before getstoredetail, because the request uses the stored id. initView must run before any
 * tap, since it creates the adapter the click handler reads. Load-more increments a page counter
 * and then calls getprolst.
 */
package com.telvidor.activity.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.adapter.ShopDetailAdapter;
import com.telvidor.activity.view.ShopDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ShopDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView> {
    public ShopDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    LRecyclerViewAdapter mLRecyclerViewAdapter;
    ShopDetailAdapter shopDetailAdapter;
    String store_id = "";

    /**
     * Stores the store id and the two task flags. A null flag is later left out of the detail
     * screen's bundle.
     */
    public void setstoreid(String store_id, String is_task1, String is_task2) {
        this.store_id = store_id;
        this.is_task1 = is_task1;
        this.is_task2 = is_task2;
    }

    /**
     * Uses store_id, which is empty if setstoreid has not been called. On success Glide loads the
     * logo into the head image, the name fills the title and the level goes to the rating bar's
     * setLevel.
     */
    public void getstoredetail() {
        mContext.showWaitingDialog("加载中");
        ApiRetrofit.getInstance().shopdetail(store_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopDetailBean>(mContext) {

                    @Override
                    public void onNext(ShopDetailBean shopDetailBean) {
                        mContext.hideWaitingDialog();
                        Glide.with(mContext).load(shopDetailBean.getData().getLogo()).into(getView().shopdetail_head());
                        getView().shopdetail_shopname().setText(shopDetailBean.getData().getName());
                        getView().shopdetail_ratbar().setLevel(shopDetailBean.getData().getLevel());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    String is_quick_;
    String is_task1, is_task2;

    /**
     * is_quick_ is kept for the click handler. The grid and adapters are built here, so calling
     * this again replaces them and adds another item decoration.
     */
    public void initView(String is_quick) {
        this.is_quick_ = is_quick;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        getView().shopdetail_lst().setLayoutManager(gridLayoutManager);
        shopDetailAdapter = new ShopDetailAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(shopDetailAdapter);
        getView().shopdetail_lst().setAdapter(mLRecyclerViewAdapter);
        // Footer texts for the loading, all-loaded and network-error states of load-more.
        getView().shopdetail_lst().setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        int spacing = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_0);//列表条目 间距
        // The same dimen_0 spacing is used for both gaps across the grid's 2 spans, with a gray
        // divider colour.
        getView().shopdetail_lst().addItemDecoration(SpacesItemDecoration.newInstance(spacing, spacing, gridLayoutManager.getSpanCount(), Color.GRAY));
        getView().shopdetail_lst().setHasFixedSize(true);
        // Pull-to-refresh is off, so load-more is the only way this list asks for more data.
        getView().shopdetail_lst().setPullRefreshEnabled(false);
        getView().shopdetail_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //获取新页数并执行业务
                page++;
                getprolst();
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Puts the tapped row's product id into the shared bundle as a string; for
                // example, a product_id of 42 becomes "42". Each flag is added only when it is
                // non-null.
                bundle.putString("id", "" + shopDetailAdapter.getDataList().get(position).getProduct_id());
                if (is_task1 != null) {
                    bundle.putString("is_task1", is_task1);
                }
                if (is_quick_ != null) {
                    bundle.putString("is_quick", is_quick_);
                }
                if (is_task2 != null) {
                    bundle.putString("is_task2", is_task2);
                }
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Starts at 1 and is incremented before each getprolst call from load-more.
     */
    int page = 1;

    public void getprolst() {
    }

    /**
     * One bundle is reused for every jump to the detail screen, so keys put on earlier taps stay
     * in it.
     */
    Bundle bundle = new Bundle();

}
