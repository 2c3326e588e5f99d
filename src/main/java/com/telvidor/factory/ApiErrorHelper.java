/*
 * Handles errors for the app's network calls, and BaseSubscriber routes every onError here. It
 * always dismisses the shared progress indicator first, then ignores HTTP, I/O and JSON parse
 * failures. An ApiException is mapped to a UI reaction by its code. 403 calls Constant.clear() and
 * shows a re-login dialog, 1002 toasts and calls MyApp.exit(), 402 and 401 show dialogs that
 * finish screens through their static instance fields, 411 posts an event, and any other code
 * toasts the exception message.
 */
package com.telvidor.factory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParseException;
import com.telvidor.activity.DepositActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MyTZCActivity;
import com.telvidor.activity.MyZTCDetailActivity2;
import com.telvidor.app.MyApp;
import com.telvidor.bean.ApiException;
import com.telvidor.bean.WithDrawPwdSetBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.LogUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.CustomProgress;

import java.io.IOException;
import java.net.ConnectException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ApiErrorHelper {

    /**
     * Shared across calls so that a later 403 can find and dismiss the expiry dialog that an
     * earlier call left showing.
     */
    static AlertDialog alertDialog;

    /**
     * A null e or any throwable that is not of a listed type matches no branch, so only the
     * progress indicator is dismissed.
     */
    public static void handleCommonError(Context context, Throwable e) {
        // Runs before the type checks, so the loading indicator closes even for errors that are
        // otherwise ignored.
        CustomProgress.setdismiss();
        if (e instanceof HttpException) {    //HTTP错误不做处理

        } else if (e instanceof IOException
                || e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ConnectException) {
            //网络或解析错误不做处理
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            if (apiException.getmErrorCode() == 403) {
                Constant.clear();
                // If several requests fail with 403 together, each call replaces the visible
                // dialog rather than stacking a new one on top.
                if (alertDialog != null && alertDialog.isShowimg()) {
                    alertDialog.setDismiss();
                    alertDialog = null;
                }
                alertDialog = new AlertDialog(context);
                alertDialog.builder().setCancelable(false).setTitle("提示")
                        .setMsg("登录过期，请重新登录")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // CLEAR_TOP finishes any activities above an existing LoginActivity in the
                        // task and brings that LoginActivity forward.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }).show();
            } else if (apiException.getmErrorCode() == 1002) {
                UIUtils.showToast("用户被锁定");
                MyApp.exit();
            } else if (apiException.getmErrorCode() == 402) {
                new AlertDialog(context).builder().setMsg("请缴纳保证金后使用直通车").setCancelable(false)
                        .setNegativeButton("关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The close button finishes both screens if they are alive and
                                // nulls their static fields, so later checks skip them.
                                if (MyTZCActivity.instance != null) {
                                    MyTZCActivity.instance.finish();
                                    MyTZCActivity.instance = null;
                                }
                                if (MyZTCDetailActivity2.iinstance != null) {
                                    MyZTCDetailActivity2.iinstance.finish();
                                    MyZTCDetailActivity2.iinstance = null;
                                }
                            }
                        }).setPositiveButton("缴纳", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The deposit screen opens first, and then the screens that needed the
                        // deposit are finished.
                        UIUtils.jumpToActivity(context, DepositActivity.class);
                        if (MyTZCActivity.instance != null) {
                            MyTZCActivity.instance.finish();
                        }
                        if (MyZTCDetailActivity2.iinstance != null) {
                            MyZTCDetailActivity2.iinstance.finish();
                            MyZTCDetailActivity2.iinstance = null;
                        }
                    }
                }).show();
            } else if (apiException.getmErrorCode() == 401) {
                // The only button finishes MyTZCActivity if an instance exists.
                new AlertDialog(context).builder().setTitle("提示").setMsg("未开通店铺或在审核中，请先开通店铺").setCancelable(false)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MyTZCActivity.instance != null) {
                                    MyTZCActivity.instance.finish();
                                }
                            }
                        }).show();
            } else if (apiException.getmErrorCode() == 411) {
                /*
                * 通知设置提现密码
                * */
                EventBus.getDefault().post(new WithDrawPwdSetBean());
            } else {
                // For any unlisted code, such as 500, the exception's message is shown to the user
                // and also logged.
                UIUtils.showToast(e.getLocalizedMessage());
                LogUtils.e(e.getLocalizedMessage());
            }
        }

    }
}
