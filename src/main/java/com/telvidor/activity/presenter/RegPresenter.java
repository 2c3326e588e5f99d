/*
 * Drives the registration screen: it checks the network and the view's input fields, then sends
 * code, registration or agreement requests through ApiRetrofit, running them on the IO scheduler
 * and handling replies on the main thread. Each request shows a waiting dialog first, and the
 * success callback hides it. A sent code starts a 60-second countdown on the code button, and that
 * countdown's click listener calls getvcode again. A successful reg closes the screen held in
 * RegActivity.instance. getxieyi puts the agreement into the shared bundle field before opening
 * XieYiActivity.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;

import com.telvidor.activity.RegActivity;
import com.telvidor.activity.XieYiActivity;
import com.telvidor.activity.view.RegView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.RegBean;
import com.telvidor.bean.VcodeBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.CountDownUtil;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:注册界面presenter层
 */
public class RegPresenter extends BasePresenter<RegView> {
    /**
     * Reused by every getxieyi call; putParcelable replaces the "xieyi" entry each time, so the
     * bundle holds the latest agreement fetched.
     */
    Bundle bundle = new Bundle();

    public RegPresenter(BaseActivity context) {
        super(context);
    }

    //获取验证码
    public void getvcode() {
        // Checks run before the dialog is shown, so an early return leaves no dialog open.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        // Only emptiness of the trimmed phone text is checked; its format is not checked here.
        if (getView().reg_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }

        mContext.showWaitingDialog("加载中...");
        // The trimmed phone text is read again from the field rather than kept from the check; the
        // constant 4 is passed to the API as is.
        ApiRetrofit.getInstance().getvcode(getView().reg_phone_et().getText().toString().trim(), 4)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<VcodeBean>(mContext) {
                    @Override
                    public void onNext(VcodeBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("验证码发送成功");
                        //倒计时
                        CountDownUtil util = new CountDownUtil(getView().reg_vcode_tv())
                                .setCountDownMillis(60000L)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getvcode();
                                    }
                                });
                        // A new countdown is built after each successful send and runs for 60000
                        // ms, which is 60 seconds; its listener re-enters getvcode, so a later tap
                        // repeats the same checks and request.
                        util.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables the code button after a failed send so another request can be
                        // made.
                        getView().reg_vcode_tv().setEnabled(true);
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //注册
    public void reg() {
        // Phone, code and password must all be non-empty after trimming; the invite code is not
        // checked, so an empty string can be sent for it.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        if (getView().reg_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        if (getView().reg_vcode_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入验证码");
            return;
        }
        if (getView().reg_pwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入密码");
            return;
        }

        mContext.showWaitingDialog("加载中...");
        // Argument order is phone, password, code, invite code, which differs from the order in
        // which the fields are checked.
        ApiRetrofit.getInstance().reg(getView().reg_phone_et().getText().toString().trim(),
                getView().reg_pwd().getText().toString().trim(),
                getView().reg_vcode_et().getText().toString().trim(),
                getView().reg_invitecode().getText().toString().trim())
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<RegBean>(mContext) {
                    @Override
                    public void onNext(RegBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("注册成功");
                        // Closes the screen through the static RegActivity.instance, not through
                        // mContext.
                        RegActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //获取协议
    public void getxieyi(String id) {
        // Unlike getvcode and reg, no network or input check runs before this request.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().xieyi(id)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<XieyiBean>(mContext) {
                    @Override
                    public void onNext(XieyiBean bean) {
                        mContext.hideWaitingDialog();
                        bundle.putParcelable("xieyi",bean);
                        jumpToActivityForBundle(XieYiActivity.class,bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
