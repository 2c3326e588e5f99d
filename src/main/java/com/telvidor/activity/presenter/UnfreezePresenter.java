/*
 * Sends a single unfreeze request and reports the UnfreezeBean response to UnfreezeView.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.UnfreezeView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.UnfreezeBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnfreezePresenter extends BasePresenter<UnfreezeView> {
    public UnfreezePresenter(BaseActivity mContext) {
        super(mContext);
    }
    public void getbackmoney() {
        // The request takes no arguments; onNext closes the dialog, then hands the whole bean to
        // unfreezsucc.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().unfreeze()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UnfreezeBean>(mContext) {
                    @Override
                    public void onNext(UnfreezeBean model) {
                        mContext.hideWaitingDialog();
                        getView().unfreezsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared ApiErrorHelper handler with the subscriber's
                        // context_; the view receives no call.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
