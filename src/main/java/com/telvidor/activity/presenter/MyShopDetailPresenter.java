/*
 * Loads one store's detail for the view: it reads the saved lat and lon values through
 * Constant.getData, sends them with the store id, and on the main thread passes the response to
 * the view's getstoredatasucc, with a waiting dialog shown while the request runs.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyShopDetailView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ShopDetailBean2;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyShopDetailPresenter extends BasePresenter<MyShopDetailView2> {
    public MyShopDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getstoredetail(String storeid) {
        mContext.showWaitingDialog("加载中");
        // Both coordinates are read on every call, not cached in the presenter, so each request
        // uses the values stored under those keys at that moment.
        String lat = Constant.getData("lat");
        String lon = Constant.getData("lon");
        ApiRetrofit.getInstance().shopdetail2(storeid, lat, lon).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopDetailBean2>(mContext) {
                    @Override
                    public void onNext(ShopDetailBean2 shopDetailBean) {
                        // The waiting dialog is hidden before the data reaches the view.
                        mContext.hideWaitingDialog();
                        getView().getstoredatasucc(shopDetailBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
