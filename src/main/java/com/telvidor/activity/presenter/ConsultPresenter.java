/*
 * Loads one data set from getasddsdata and hands it to the view, showing a waiting dialog for the
 * duration of the request and hiding it on success. Errors go to the common error handler.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ConsultView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AskDSBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultPresenter extends BasePresenter<ConsultView> {
    public ConsultPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Takes no input. The whole AskDSBean reply goes to getdatasucc on the main thread.
     */
    public void getdsdaya() {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getasddsdata().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AskDSBean>(mContext) {
            @Override
            public void onNext(AskDSBean datas) {
                mContext.hideWaitingDialog();
                getView().getdatasucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
