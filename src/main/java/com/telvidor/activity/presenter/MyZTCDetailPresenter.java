/*
 * Drives a MyZTCDetailView screen with two independent requests: a mission list loaded behind a
 * waiting dialog, and the shop data fetched without one. Each runs on an io thread and reports
 * back on the main thread to its own view callback, with errors passed to ApiErrorHelper. The two
 * calls share no state, so they may be issued in either order.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyZTCDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyZTCDetailPresenter extends BasePresenter<MyZTCDetailView> {
    public MyZTCDetailPresenter(BaseActivity activity) {
        super(activity);
    }

    public void getmyztcmissiondata() {
        // The dialog is hidden in onNext just before the view receives the mission bean.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().myztcmission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyZTCMissionBean>(mContext) {
                    @Override
                    public void onNext(MyZTCMissionBean myZTCMissionBean) {
                        mContext.hideWaitingDialog();
                        getView().getmyztcmissionsucc(myZTCMissionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getshopdata() {
        // Uses the same myshopdata2 request as MyShopPresenter.getshopdata but skips the dialog,
        // so it can run while the mission dialog is up.
        ApiRetrofit.getInstance().myshopdata2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean2>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean2 myShopDataBean) {
                        getView().getmydetailsucc(myShopDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
