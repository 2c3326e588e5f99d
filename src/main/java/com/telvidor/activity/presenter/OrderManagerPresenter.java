/*
 * Loads the shop's data for the order-management screen. One call fetches myshopdata2 on the IO
 * scheduler, switches to the main thread and hands the MyShopDataBean2 to the view's
 * getmydetailsucc, and failures go to ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.OrderManagerView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderManagerPresenter extends BasePresenter<OrderManagerView> {


    public OrderManagerPresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * 获取店铺详情
     */
    public void getShopDetailData() {
        // No waiting dialog is shown or hidden here, so the request runs without blocking the
        // screen.
        ApiRetrofit.getInstance().myshopdata2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean2>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean2 shopdatabean) {
                        getView().getmydetailsucc(shopdatabean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


}
