/*
 * Loads one ZTCDataBean for a MyTZCView screen: the request runs on an io thread, the response is
 * delivered on the main thread and passed to the view's getmyztcdatasucc, and any error goes to
 * ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyTZCView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTZCPresenter extends BasePresenter<MyTZCView> {
    public MyTZCPresenter(BaseActivity activity) {
        super(activity);
    }


    public void getmyztcdata() {
        // No waiting dialog is shown, so the screen stays usable while the request is in flight.
        ApiRetrofit.getInstance().getztcdata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCDataBean>(mContext) {
                    @Override
                    public void onNext(ZTCDataBean ztcDataBean) {
                        getView().getmyztcdatasucc(ztcDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
