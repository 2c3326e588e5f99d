/*
 * Runs real-name verification in three stages. rz checks the name and ID fields, submits them and
 * chains a request that returns a verify token. showal hands that token to RPSDK. A passing audit
 * leads to submit, which reports completion to the server and closes the verification screen. The
 * RPSDK result is turned into message code 1, 2 or 3 and posted to handler, so submit and the
 * toasts run on the handler's thread.
 */
package com.telvidor.activity.presenter;

import android.os.Handler;
import android.os.Message;

import com.alibaba.security.rp.RPSDK;
import com.telvidor.activity.RealAuthenticationActivity;
import com.telvidor.activity.view.RealauthenticationView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.RZBean;
import com.telvidor.bean.RZsubmitBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealauthenticationPresenter extends BasePresenter<RealauthenticationView> {
    public RealauthenticationPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * presenter. Code 1 means pass, 2 means fail and 3 means not done, and any other code is
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //提交资料
                    submit();
                    break;
                case 2:
                    UIUtils.showToast("认证失败");
                    break;
                case 3:
                    UIUtils.showToast("认证取消");
                    break;
            }
        }
    };

    /**
     * Reached only after an audit pass. The request takes no arguments, and on success the
     * activity is finished through its static instance field.
     */
    public void submit() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().subrz().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZsubmitBean>(mContext) {
                    @Override
                    public void onNext(RZsubmitBean rzsubmitBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("实名认证提交成功");
                        RealAuthenticationActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    /**
     * The name and ID number are checked for being non-empty, then sent to the server before the
     * verification token is fetched.
     */
    public void rz() {
        if (getView().real_realname().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入姓名");
            return;
        }
        if (getView().real_ID().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入身份证号码");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        // flatMap starts rz() only after submitrealname emits, and the first response is
        // discarded. If either request fails, onError receives the error and no token reaches
        // showal.
        ApiRetrofit.getInstance().submitrealname(getView().real_realname().getText().toString().trim(),
                getView().real_ID().getText().toString().trim())
                .flatMap(realBean -> ApiRetrofit.getInstance().rz()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZBean>(mContext) {
                    @Override
                    public void onNext(RZBean bean) {
                        mContext.hideWaitingDialog();
                        //调用人脸识别
                        showal(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    private void showal(RZBean bean) {
        // Only three audit values are mapped. Any other result sends no message, so nothing
        // further happens.
        RPSDK.start(bean.getData().getVerify_token(), mContext, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    handler.sendEmptyMessage(1);
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    handler.sendEmptyMessage(2);
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }
}
