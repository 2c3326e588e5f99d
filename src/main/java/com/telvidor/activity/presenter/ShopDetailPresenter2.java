/*
 * Loads a store's details, pages through its products, and marks or unmarks it as collected. Each
 * public method sends one ApiRetrofit request, runs it on the IO scheduler, receives the result on
 * the Android main thread and passes the parsed bean to a matching ShopDetailView2 callback.
 * getstoredetail and collect show a waiting dialog before the request and hide it in onNext, while
 * getprolst shows none. Errors in all three methods go to ApiErrorHelper.handleCommonError rather
 * than to the view.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ShopDetailView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CollectBean;
import com.telvidor.bean.ProLstBean2;
import com.telvidor.bean.ShopDetailBean2;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDetailPresenter2 extends BasePresenter<ShopDetailView2> {
    public ShopDetailPresenter2(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * 获取数据
     *
     * @param id
     */
    public void getstoredetail(String id) {
        mContext.showWaitingDialog("加载中");
        // lat and lon are read from values stored through Constant and sent as strings with the
        // store id, forwarded exactly as getData returns them.
        String lat= Constant.getData("lat");
        String lon= Constant.getData("lon");
        ApiRetrofit.getInstance().shopdetail2(id,lat,lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopDetailBean2>(mContext) {
                    @Override
                    public void onNext(ShopDetailBean2 model) {
                        // The dialog is closed first, then the whole ShopDetailBean2 goes to the
                        // view, which picks out what it needs.
                        mContext.hideWaitingDialog();
                        getView().getstoredatasucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // context_ comes from BaseSubscriber; the view receives no callback for a
                        // failed request.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取商品列表
     *
     */
    public void getprolst(String store_id, int page, String keyword, int sort, String is_levelup) {
        // sort is turned into a String by concatenation, e.g. 3 becomes "3"; the two "" arguments
        // are always sent empty from here.
        ApiRetrofit.getInstance().getstoreprolst(page,keyword,""+sort,"",store_id,"",is_levelup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProLstBean2>(mContext) {
                    @Override
                    public void onNext(ProLstBean2 model) {
                        // The presenter keeps no page or keyword state, so each result is handed
                        // over alone and the view must relate it to the page it asked for.
                        getView().getstoreprolstsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * 收藏或取消
     *
     * @param id
     */
    public void collect(String id) {
        // The same request both adds and removes; only the id is sent and no collected flag is
        // kept here, so the returned CollectBean is the view's only source for the outcome.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().collect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CollectBean>(mContext) {
                    @Override
                    public void onNext(CollectBean model) {
                        mContext.hideWaitingDialog();
                        getView().collectsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
