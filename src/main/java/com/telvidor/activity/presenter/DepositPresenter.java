/*
 * Presenter for the deposit screen. Each public method fires one ApiRetrofit request on the RxJava
 * io scheduler and delivers the parsed bean to a matching DepositView callback on the Android main
 * thread. The two pay methods wrap their call in a waiting dialog that onNext closes, while the
 * balance and bzj loaders run without one. No state is kept between calls, so the methods can be
 * called in any order and each result arrives on its own. Failures go to
 * ApiErrorHelper.handleCommonError and never reach the view.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.DepositView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AfterPayBZJBean;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.BZJNoticeBean;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.SubPayWayBean;
import com.telvidor.bean.SubWeChatPayWayBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositPresenter extends BasePresenter<DepositView> {
    public DepositPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Asks for Alipay pay data for the given type, which is passed through unchanged. The waiting
     * dialog is shown before subscribing so it covers the whole network round trip. onNext closes
     * it first and then hands the SubPayWayBean to getalipaydatasucc.
     */
    public void subalipay(String type) {
        mContext.showWaitingDialog("加载中...");
        // subscribeOn moves the request onto an io thread, and observeOn switches the callbacks
        // back to the main thread, because onNext touches both the dialog and the view.
        ApiRetrofit.getInstance().paybyali(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubPayWayBean>(mContext) {
                    @Override
                    public void onNext(SubPayWayBean subPayWayBean) {
                        mContext.hideWaitingDialog();
                        getView().getalipaydatasucc(subPayWayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as subalipay, but asks for WeChat pay data for the given type.
     */
    public void subwechat(String type) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().paybywechat(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubWeChatPayWayBean>(mContext) {
                    @Override
                    public void onNext(SubWeChatPayWayBean subWeChatPayWayBean) {
                        mContext.hideWaitingDialog();
                        getView().getwechatpaydatasucc(subWeChatPayWayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Loads the balance silently. No waiting dialog is shown, so nothing needs closing, and onNext
     * only forwards the BalanceBean to getbalancesucc.
     */
    public void getbalance() {
        ApiRetrofit.getInstance().getbalancedata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BalanceBean>(mContext) {
                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        getView().getbalancesucc(balanceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same silent pattern as getbalance, for the BZJBean delivered to getbzjsucc.
     */
    public void getbzjdata() {
        ApiRetrofit.getInstance().getbzj()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BZJBean>(mContext) {
                    @Override
                    public void onNext(BZJBean bzjBean) {
                        getView().getbzjsucc(bzjBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Silent load of the AfterPayBZJBean, delivered to getafterpaybzjdata. The view callback's
     * name differs from this method's name.
     */
    public void getafterpabzj() {
        ApiRetrofit.getInstance().afterpaybzj()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AfterPayBZJBean>(mContext) {
                    @Override
                    public void onNext(AfterPayBZJBean afterPayBZJBean) {
                        getView().getafterpaybzjdata(afterPayBZJBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Silent load of the BZJNoticeBean, delivered to getbzjnoticesucc.
     */
    public void getbzjnotice() {
        ApiRetrofit.getInstance().getbzjnotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BZJNoticeBean>(mContext) {
                    @Override
                    public void onNext(BZJNoticeBean bzjNoticeBean) {
                        getView().getbzjnoticesucc(bzjNoticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
