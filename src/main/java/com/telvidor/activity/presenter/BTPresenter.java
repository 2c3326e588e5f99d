/*
 * Fetches three independent pieces of data for the view: user info via getmine, balance data via
 * getbalancedata, and a page of orders via whiteorderlst. Each call runs on the IO scheduler,
 * delivers its bean to one view callback on the main thread and sends errors to ApiErrorHelper. No
 * waiting dialog is shown and no state is shared, so the calls can be made in any order and their
 * results may arrive in any order.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.BTView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.OrderBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BTPresenter extends BasePresenter<BTView> {

    public BTPresenter(BaseActivity mContext) {
        super(mContext);
    }
    /*白条接口*/
    public void getuserinfo() {
        ApiRetrofit.getInstance().getmine()
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<MineBean>(mContext) {
                    @Override
                    public void onNext(MineBean lbisBean) {

                        getView().getminedatasucc(lbisBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }
    /*白条数据*/
    public void getbalancedata() {
        // On failure no view callback runs and no list or dialog state is touched; only the common
        // error handler sees the error.
        ApiRetrofit.getInstance().getbalancedata()
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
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
    /*白条条数的订单*/
    public void getbtorderlst(int page) {
        // The page number is sent as given. The presenter keeps no page counter or list, so paging
        // and appending results are up to the caller and the view's getwhiteordersucc.
        ApiRetrofit.getInstance().whiteorderlst(page)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        getView().getwhiteordersucc(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }
}
