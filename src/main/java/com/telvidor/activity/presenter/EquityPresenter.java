/*
 * Presenter for the equity detail screen, with one call. getqydetail shows a waiting dialog and
 * fetches the QYDetailBean on the io scheduler. On the main thread it closes the dialog and passes
 * the bean to EquityView.getqydetailsucc.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.EquityView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.QYDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquityPresenter extends BasePresenter<EquityView> {
    public EquityPresenter(BaseActivity activity) {
        super(activity);
    }

    public void getqydetail() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getqydetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QYDetailBean>(mContext) {
                    @Override
                    public void onNext(QYDetailBean qyDetailBean) {
                        mContext.hideWaitingDialog();
                        getView().getqydetailsucc(qyDetailBean);
                    }

                    // Failures skip the view and go only to ApiErrorHelper.handleCommonError, so
                    // getqydetailsucc is called only when a bean was delivered.
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
