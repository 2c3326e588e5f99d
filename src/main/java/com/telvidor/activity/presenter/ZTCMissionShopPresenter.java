/*
 * Searches with a keyword and sort order, requesting pages of 20 items together with the stored
 * lat and lon values. Each response bean goes unchanged to the view on the main thread. The caller
 * supplies the page number, so this presenter keeps no paging state of its own.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;

import com.telvidor.activity.view.ZTCMissionShopView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ShopProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCMissionShopPresenter extends BasePresenter<ZTCMissionShopView> {
    Bundle bundle = new Bundle();

    public ZTCMissionShopPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void searchshop(int page,String keyword, int sort){
        // The page size is fixed at 20, and lat and lon are read from Constant on each call, so
        // any stored update reaches the next search.
        ApiRetrofit.getInstance().shopprolst(page,20,keyword,sort, Constant.getData("lat"), Constant.getData("lon"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopProBean>(mContext) {
                    @Override
                    public void onNext(ShopProBean shopProBean) {
                        getView().getDataSucc(shopProBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared error helper, so the view is called only on
                        // success.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
