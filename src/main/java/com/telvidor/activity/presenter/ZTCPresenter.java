/*
 * Fetches ZTC data and caches the latest response in a field rather than notifying the view.
 * getbean returns that cache, so it is null until a first response arrives. A read in the same
 * main-thread task that called getztcdata still sees the earlier value. Errors go to the common
 * handler and leave the cache untouched.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ZTCView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCPresenter extends BasePresenter<ZTCView> {
    public ZTCPresenter(BaseActivity context) {
        super(context);
    }

    ZTCDataBean ztcDataBean_;
    public void getztcdata(){
        ApiRetrofit.getInstance().getztcdata().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCDataBean>(mContext) {
                    @Override
                    public void onNext(ZTCDataBean bean) {
                        ztcDataBean_=bean;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    public ZTCDataBean getbean(){
        return ztcDataBean_;
    }
}
