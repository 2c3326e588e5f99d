/*
 * Sends the repayment screen's two payment requests, subalipay and subwechat, and passes each
 * parsed reply to the view. Both methods show a waiting dialog with empty text, subscribe on the
 * IO scheduler and deliver on the main thread. On success they hide the dialog and call the
 * matching view callback; errors go to ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.RepaymentViiew;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentPresenter extends BasePresenter<RepaymentViiew> {
    public RepaymentPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Requests payment data for the amount and hands it to the view; type is sent to the server
     * as is.
     */
    public void subalipay(String amount, int type) {
        // The amount string is sent as given, with no check here for empty or non-numeric text.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().subalipay(amount, type)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<SubPayWayBean>(mContext) {
                    @Override
                    public void onNext(SubPayWayBean bean) {
                        mContext.hideWaitingDialog();
                        getView().getalidatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as subalipay, but the reply is a SubWeChatPayWayBean and goes to
     * getwechatdatasucc.
     */
    public void subwechat(String amount, int type) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().subwechat(amount, type)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<SubWeChatPayWayBean>(mContext) {
                    @Override
                    public void onNext(SubWeChatPayWayBean bean) {
                        mContext.hideWaitingDialog();
                        getView().getwechatdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
