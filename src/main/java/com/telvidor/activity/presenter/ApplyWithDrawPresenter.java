/*
 * Loads the detail of one withdrawal by its cashId: the waiting dialog is shown, the request runs
 * on the IO scheduler, and the WithDrawDetailBean reaches the view's getwithdrawdetailsucc on the
 * main thread, with errors routed to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ApplyWithDrawView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.WithDrawDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyWithDrawPresenter extends BasePresenter<ApplyWithDrawView> {
    public ApplyWithDrawPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /*提现的详情*/
    public void getwithdrawdetail(String cashId) {
        mContext.showWaitingDialog("");
        // cashId is passed to withdrawdetail as given, with no check here.
        ApiRetrofit.getInstance().withdrawdetail(cashId)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<WithDrawDetailBean>(mContext) {
                    @Override
                    public void onNext(WithDrawDetailBean withDrawDetailBean) {
                        mContext.hideWaitingDialog();
                        // The whole response bean is forwarded; reading its fields is left to the
                        // view.
                        getView().getwithdrawdetailsucc(withDrawDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }
}
