/*
 * Backs the user's profile screen: it loads account, verification, service, level and shop data
 * from ApiRetrofit and pushes each result to the NewMineView. For the user profile it also copies
 * selected fields into Constant under fixed keys. Real-name verification runs as a chain: rz
 * fetches a verify token, showal opens RPSDK with it, and the SDK's audit result is posted to a
 * Handler. A pass triggers submit, which reports to the server and then reloads the profile
 * through getuserinfo so the cached flags refresh. All network calls subscribe on an io thread and
 * observe on the main thread, with errors sent to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import android.os.Handler;
import android.os.Message;

import com.alibaba.security.rp.RPSDK;
import com.telvidor.activity.view.NewMineView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.IntoAccountBean;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.RZBean;
import com.telvidor.bean.RZResultBean;
import com.telvidor.bean.RZsubmitBean;
import com.telvidor.bean.ServiceBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMinePresenter extends BasePresenter<NewMineView> {
    public NewMinePresenter(BaseActivity view) {
        super(view);
    }

    public void getuserinfo() {
        ApiRetrofit.getInstance().getmine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineBean>(mContext) {
                    @Override
                    public void onNext(MineBean mineBean) {
                        // The view is notified before the Constant keys below are written, so any
                        // code it runs synchronously still reads the previously cached values.
                        getView().getminedatasucc(mineBean);
                        // Every key below is rewritten on each successful profile response.
                        Constant.setData("nickname", mineBean.getData().getUserinfo().getNickname());
                        Constant.setData("phone", mineBean.getData().getUserinfo().getPhone());
                        Constant.setData("avatar_url", mineBean.getData().getUserinfo().getAvatar_url());
                        // Concatenating with "" turns non-string values such as the balance into
                        // their String form before storing; a null getter result would be stored
                        // as the text null.
                        Constant.setData("balance", mineBean.getData().getUserinfo().getMoney() + "");
                        Constant.setData("is_verify", mineBean.getData().getUserinfo().getIs_verify() + "");
                        Constant.setData("is_store", mineBean.getData().getUserinfo().getIs_store() + "");
                        Constant.setData("set_cash_pwd", mineBean.getData().getUserinfo().getSet_cash_pwd());
                        Constant.setData("is_new", mineBean.getData().getUserinfo().getIs_new() + "");
                        Constant.setData("store_id", mineBean.getData().getUserinfo().getStore_id());
                        Constant.setData("store_status", mineBean.getData().getUserinfo().getStore_status());
                        Constant.setData("uid", mineBean.getData().getUserinfo().getUid());
                        Constant.setData("wx_id", mineBean.getData().getUserinfo().getWx_id());
                        Constant.setData("invite_code", mineBean.getData().getUserinfo().getInvite_code());
                        Constant.setData("white_show", mineBean.getData().getUserinfo().getWhite_show()+"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Fetches the stored verification result and hands it to the view; it does not start a new
     * verification.
     */
    public void getrzResult() {
        ApiRetrofit.getInstance().getrzresult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZResultBean>(mContext) {

                    @Override
                    public void onNext(RZResultBean rzResultBean) {
                        getView().getrzResultSucc(rzResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Forwards the IntoAccountBean to the view's getintoaccountdatasucc and caches nothing.
     */
    public void gettoAccountData() {
        ApiRetrofit.getInstance().intoaccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IntoAccountBean>(mContext) {
                    @Override
                    public void onNext(IntoAccountBean intoAccountBean) {
                        getView().getintoaccountdatasucc(intoAccountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getserviceinfo() {
        ApiRetrofit.getInstance().serviceinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ServiceBean>(mContext) {
                    @Override
                    public void onNext(ServiceBean serviceBean) {
                        // The service bean goes only to the view's getservicesucc.
                        getView().getservicesucc(serviceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * First step of verification: the waiting dialog covers the token request and is closed once
     * the token arrives, just before the SDK screen opens.
     */
    public void rz() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().rz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZBean>(mContext) {
                    @Override
                    public void onNext(RZBean rzBean) {
                        mContext.hideWaitingDialog();
                        showal(rzBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Hands the server-issued verify token and the activity to RPSDK.start; the listener maps
     * AUDIT_PASS, AUDIT_FAIL and AUDIT_NOT to messages 1, 2 and 3, and any other audit value sends
     * nothing.
     */
    private void showal(RZBean rzBean) {
        RPSDK.start(rzBean.getData().getVerify_token(), mContext, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    // The result is posted through the Handler instead of being acted on here, so
                    // submit and the toasts run on the Handler's thread whatever thread the SDK
                    // calls back on.
                    handler.sendEmptyMessage(1);
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    handler.sendEmptyMessage(2);
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the presenter and handles messages there. Code 1 continues to submit, codes 2 and
     * 3 only show a toast, and unknown codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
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
     * Final step after an AUDIT_PASS: tells the server the verification is done, shows a success
     * toast, then calls getuserinfo so is_verify and the other cached profile keys are reloaded.
     */
    public void submit() {
        ApiRetrofit.getInstance().subrz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZsubmitBean>(mContext) {
                    @Override
                    public void onNext(RZsubmitBean rzBean) {
                        UIUtils.showToast("实名认证提交成功");
                        getuserinfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getcontactdata() {
        // Issues the same subrz request and success handling as submit, including the toast and
        // the profile reload.
        ApiRetrofit.getInstance().subrz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZsubmitBean>(mContext) {
                    @Override
                    public void onNext(RZsubmitBean rzBean) {
                        UIUtils.showToast("实名认证提交成功");
                        getuserinfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * ly is passed unchanged to the xieyi request. The returned text is only cached under
     * text_service and the view is not called, so readers must fetch it from Constant afterwards.
     */
    public void getfwdata(String ly) {
        ApiRetrofit.getInstance().xieyi(ly)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XieyiBean>(mContext) {
                    @Override
                    public void onNext(XieyiBean xieyiBean) {
                        Constant.setData("text_service",xieyiBean.getData().getText());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getleveldata(){
        // Loads the level bean and forwards it unchanged to the view's getleveldatasucc; nothing
        // is cached.
        ApiRetrofit.getInstance().getleveldata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LevelDataBean>(mContext) {
                    @Override
                    public void onNext(LevelDataBean levelDataBean) {
                        getView().getleveldatasucc(levelDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    public void getshopdata() {
        // Uses the same myshopdata2 request as the shop presenters, here without a waiting dialog.
        ApiRetrofit.getInstance().myshopdata2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean2>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean2 myShopDataBean) {
                        getView().getmydetailsucc(myShopDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
