/*
 * Drives phone-plus-code sign-in. getvcode checks the phone field, requests a code and starts a
 * 60-second countdown on the send control. login checks both fields, posts them, saves the
 * returned token and user fields in Constant, then signs in to the Tencent IM SDK with the
 * returned chat identifier and signature. After a successful IM login it writes the avatar and
 * nickname into the IM profile. Every IM callback branch ends by opening MainActivity with the
 * stack cleared, so an IM failure does not undo the app login already stored. getxieyi separately
 * fetches an agreement text into Constant.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.VcodeLoginActivity;
import com.telvidor.activity.view.VcodeLoginView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.LoginBean;
import com.telvidor.bean.VcodeBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.CountDownUtil;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VcodeLoginPresenter extends BasePresenter<VcodeLoginView> {

    /**
     * Profile fields for TIMFriendshipManager, keyed by IM profile tag names. They are filled only
     * on the IM login success path, and each login overwrites the same two keys.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    public VcodeLoginPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Checks the network first, then the phone field. Each check returns with a toast before the
     * waiting dialog is shown, so neither path leaves a dialog open.
     */
    public void getvcode() {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        if (getView().vcodelogin_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getvcode(getView().vcodelogin_phone_et().getText().toString().trim(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<VcodeBean>(mContext) {
            @Override
            public void onNext(VcodeBean vcodeBean) {
                mContext.hideWaitingDialog();
                UIUtils.showToast("验证码发送成功");
                // The countdown runs for 60000 ms, that is 60 seconds, on the code TextView. The
                // listener handed to CountDownUtil calls getvcode again, so a resend repeats the
                // network and phone checks.
                new CountDownUtil(getView().vcodelogin_vcode_tv()).setCountDownMillis(60000L).
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getvcode();
                            }
                        }).start();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the send control is set enabled again before the common error
                // handling runs.
                getView().vcodelogin_vcode_tv().setEnabled(true);
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });
    }

    /**
     * Checks run in a fixed order: network, phone, code. The first failure shows its toast and
     * returns before any dialog appears.
     */
    public void login() {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        if (getView().vcodelogin_phone_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        if (getView().vcodelogin_vcode_et().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入验证码");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().
                vcodelogin(
                        getView().vcodelogin_phone_et().getText().toString().trim(),
                        getView().vcodelogin_vcode_et().getText().toString().trim()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("登录成功");
                        // Session data is written before the IM login, so it is stored whether or
                        // not the IM step succeeds. The numeric sex and id are turned into strings
                        // by appending "".
                        Constant.setData("access_token", loginBean.getData().getAccess_token());
                        Constant.setData("nickname", loginBean.getData().getUserinfo().getNickname());
                        Constant.setData("phone", loginBean.getData().getUserinfo().getPhone());
                        Constant.setData("avatar_url", loginBean.getData().getUserinfo().getAvatar_url());
                        Constant.setData("sex", loginBean.getData().getUserinfo().getSex() + "");
                        Constant.setData("sex_name", loginBean.getData().getUserinfo().getSex_name());
                        Constant.setData("id", loginBean.getData().getUserinfo().getId() + "");
                        Constant.setData("store_id", loginBean.getData().getUserinfo().getStore_id());
                        Constant.setData("store_status", loginBean.getData().getUserinfo().getStore_status());
                        Constant.setData("chat_identifier", loginBean.getData().getUserinfo().getChat_identifier());
                        Constant.setData("chat_sign", loginBean.getData().getUserinfo().getChat_sign());
                        // Uses the chat identifier and signature straight from this response, not
                        // values read back from Constant.
                        TIMManager.getInstance().login(loginBean.getData().getUserinfo().getChat_identifier(), loginBean.getData().getUserinfo().getChat_sign(), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                // If the IM login fails, MainActivity still opens, and only
                                // VcodeLoginActivity is finished on this path.
                                jumpToActivityAndClearTop(MainActivity.class);
                                VcodeLoginActivity.instance.finish();
                            }

                            @Override
                            public void onSuccess() {
                                hashMap.put("Tag_Profile_IM_Image", loginBean.getData().getUserinfo().getAvatar_url());
                                hashMap.put("Tag_Profile_IM_Nick", loginBean.getData().getUserinfo().getNickname());
                                TIMFriendshipManager.getInstance().modifySelfProfile(hashMap, new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {
                                        // If the profile update fails, MainActivity is still
                                        // opened and both login screens are closed.
                                        jumpToActivityAndClearTop(MainActivity.class);
                                        LoginActivity.instance.finish();
                                        VcodeLoginActivity.instance.finish();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // On profile success only VcodeLoginActivity is finished
                                        // explicitly; LoginActivity is finished only in the
                                        // profile-failure branch above.
                                        jumpToActivityAndClearTop(MainActivity.class);
                                        VcodeLoginActivity.instance.finish();
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }


    public void getxieyi(String xieyi_type) {
        ApiRetrofit.getInstance().xieyi(xieyi_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<XieyiBean>(mContext) {
            @Override
            public void onNext(XieyiBean xieyiBean) {
                // The text is stored under the key ztcxy whatever xieyi_type was requested, so
                // each call overwrites the previous text.
                Constant.setData("ztcxy", xieyiBean.getData().getText());
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });
    }
}
