/*
 * Presenter for the password reset screen, reading its inputs straight from ForgetpwdView's
 * fields. getvcode requests a verification code for the phone number and, once it is sent, runs a
 * 60 second countdown on the code control. submit validates all four fields and posts the reset.
 * Both methods stop with a toast at the first failed check, before any dialog or request.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import com.telvidor.activity.ForgetpwdActivity;
import com.telvidor.activity.view.ForgetpwdView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ForgetpwdBean;
import com.telvidor.bean.VcodeBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.CountDownUtil;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetpwdPresenter extends BasePresenter<ForgetpwdView> {
    public ForgetpwdPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * The phone number is trimmed both before the empty check and before sending, so a value of
     * only spaces counts as empty. The second argument, 3, is passed as is.
     */
    public void getvcode() {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        if (getView().repwd_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getvcode(getView().repwd_phone_et().getText().toString().trim(), 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VcodeBean>(mContext) {
                    @Override
                    public void onNext(VcodeBean vcodeBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("验证码发送成功");
                        // CountDownUtil runs for 60000 ms, that is 60 seconds, on repwd_vcode_tv.
                        // Its click listener calls getvcode again, which repeats every check above
                        // before a new code is requested.
                        new CountDownUtil(getView().repwd_vcode_tv())
                                .setCountDownMillis(60000)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getvcode();
                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables repwd_vcode_tv so the user can ask for a code again after a
                        // failure.
                        getView().repwd_vcode_tv().setEnabled(true);
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Validation stops at the first failing check and shows its toast, in this order: network,
     * phone, code, new password, repeated password, match. Each field is trimmed first, so "abc "
     * and "abc" count as matching passwords.
     */
    public void submit() {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        if (getView().repwd_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        if (getView().repwd_vcode_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入验证码");
            return;
        }
        if (getView().repwd_newpwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入密码");
            return;
        }
        if (getView().repwd_repwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请再一次输入密码");
            return;
        }
        if (!getView().repwd_newpwd().getText().toString().trim()
                .equals(getView().repwd_repwd().getText().toString().trim())) {
            UIUtils.showToast("两次输入的密码不一致");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        // The trimmed values are passed in the order phone, new password, code, repeated password.
        ApiRetrofit.getInstance()
                .forgetpwd(getView().repwd_phone_et().getText().toString().trim(),
                        getView().repwd_newpwd().getText().toString().trim(),
                        getView().repwd_vcode_et().getText().toString().trim(),
                        getView().repwd_repwd().getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ForgetpwdBean>(mContext) {
                    @Override
                    public void onNext(ForgetpwdBean forgetpwdBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("密码修改成功");
                        // Closes the screen through the static ForgetpwdActivity.instance rather
                        // than the view, so that field must refer to the running activity when the
                        // reply arrives.
                        ForgetpwdActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
