/*
 * Fetches the common-problem list on each getusualprodata call and hands the whole UsualProBean to
 * the view's getusualdatasucc on the main thread. On failure the error goes to ApiErrorHelper and
 * the view is not called.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.UsualProblemlstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.UsualProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsualProblemlstPresenter extends BasePresenter<UsualProblemlstView> {
    public UsualProblemlstPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getusualprodata(){
        ApiRetrofit.getInstance().getusualpro().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UsualProBean>(mContext) {
            @Override
            public void onNext(UsualProBean usualProBean) {
                // The presenter keeps no copy of the response; the view owns it.
                getView().getusualdatasucc(usualProBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_,e);
            }
        });
    }
}
