/*
 * Sends the requests for the withdrawal-password flow: a verification code to a phone, then either
 * a reset or a first-time set that uses that code. Each call shows a waiting dialog, runs the
 * request on the IO scheduler and reports success to the view on the main thread. Failures go to
 * the common error handler.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ReWithDrawView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ReWithDrawPwdBean;
import com.telvidor.bean.VcodeBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReWithDrawPwdPresenter extends BasePresenter<ReWithDrawView> {
    public ReWithDrawPwdPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Resets the withdrawal password. The API takes the code first and then the password.
     */
    public void repwd(String vcode, String pwd) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().rewithdrawpwd(vcode,pwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<ReWithDrawPwdBean>(mContext) {
                    @Override
                    public void onNext(ReWithDrawPwdBean bean) {
                        mContext.hideWaitingDialog();
                        getView().setwithdrawpwdsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Sets the withdrawal password for the first time. This API takes its arguments in the
     * opposite order, password first and then code. Both flows report success through the same
     * view callback.
     */
    public void setwitthdrawpwd(String vcode, String newpwd) {
        mContext.showWaitingDialog("加载中...");
        // newpwd is passed first to match setwithdrawpwd's order. Using repwd's order here would
        // send the code as the password.
        ApiRetrofit.getInstance().setwithdrawpwd(newpwd,vcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<ReWithDrawPwdBean>(mContext) {
                    @Override
                    public void onNext(ReWithDrawPwdBean bean) {
                        mContext.hideWaitingDialog();
                        getView().setwithdrawpwdsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Requests a code for phone, passing 2 as the second argument. On success the view is told
     * before the toast is shown.
     */
    public void getvcode(String phone) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getvcode(phone,2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<VcodeBean>(mContext) {
                    @Override
                    public void onNext(VcodeBean bean) {
                        mContext.hideWaitingDialog();
                        getView().getvcodeSucc();
                        UIUtils.showToast("验证码发送成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
