/*
 * Fetches two pieces of shop-owner data for a MyShopView screen, each through ApiRetrofit on an io
 * thread with the result delivered on the Android main thread. getshopdata blocks the screen with
 * a waiting dialog until its response arrives, while getbalance loads without one. Both hand their
 * beans to the view's success callbacks and route failures to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyShopView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyShopPresenter extends BasePresenter<MyShopView> {
    public MyShopPresenter(BaseActivity view) {
        super(view);
    }

    public void getshopdata() {
        // The dialog is closed again in onNext once the bean arrives, just before the view is
        // updated.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().myshopdata2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean2>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean2 myShopDataBean) {
                        mContext.hideWaitingDialog();
                        // This runs on the main thread because of observeOn, so the view may touch
                        // its widgets directly.
                        getView().getmydetailsucc(myShopDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public void getbalance() {
        // Unlike getshopdata, no waiting dialog is shown, so this can run alongside it.
        ApiRetrofit.getInstance().getbalancedata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BalanceBean>(mContext) {
                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        getView().getbalancesucc(balanceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
