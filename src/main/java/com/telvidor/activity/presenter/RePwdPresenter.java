/*
 * Changes the login password. submit checks that the old, new and repeated fields are not blank
 * and sends all three trimmed values in one request. On success it logs out of the IM session,
 * calls Constant.clear, finishes the user info and password screens if they are open, and opens
 * the login screen with the back stack cleared.
 */
package com.telvidor.activity.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.RePwdActivity;
import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.view.RePwdView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.RePwdBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RePwdPresenter extends BasePresenter<RePwdView> {
    public RePwdPresenter(BaseActivity context) {
        super(context);
    }


    /**
     * Validation stops at the first blank field and shows a single toast. No check is made here
     * that the new and repeated values match; both are simply sent.
     */
    public void submit() {
        if (getView().repwd_oldpwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入旧密码");
            return;
        }
        if (getView().repwd_newpwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入新密码");
            return;
        }
        if (getView().repwd_repwd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请再一次输入新密码");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        // The values are read from the views again and trimmed, so spaces at either end of a typed
        // password are dropped.
        ApiRetrofit.getInstance().repwd(getView().repwd_oldpwd().getText().toString().trim(),
                getView().repwd_newpwd().getText().toString().trim(),
                getView().repwd_repwd().getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RePwdBean>(mContext) {
                    @Override
                    public void onNext(RePwdBean rePwdBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("密码修改成功,请重新登录");
                        // the user is sent back to login whether or not the IM logout succeeds
                        TIMManager.getInstance().logout(new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                // The teardown finishes each screen through its static instance
                                // field, which may be null if that screen is already gone, and
                                // then opens login with the stack cleared.
                                Constant.clear();
                                if (UserInfoActivity.instance != null) {
                                    UserInfoActivity.instance.finish();
                                }
                                if (RePwdActivity.instance != null) {
                                    RePwdActivity.instance.finish();
                                }
                                jumpToActivityAndClearTop(LoginActivity.class);
                            }

                            @Override
                            public void onSuccess() {
                                // Same steps in the same order as the error path, so a failed IM
                                // logout still ends the session locally.
                                Constant.clear();
                                if (UserInfoActivity.instance != null) {
                                    UserInfoActivity.instance.finish();
                                }
                                if (RePwdActivity.instance != null) {
                                    RePwdActivity.instance.finish();
                                }
                                jumpToActivityAndClearTop(LoginActivity.class);

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

}
