/*
 * Loads the signed-in user's profile, fills the mine screen with it and copies its fields into
 * Constant storage, and also runs a real-name verification round trip. The verification path is rz
 * fetching a token, showal starting RPSDK with it, the RPSDK listener posting a result code to
 * handler, and handler calling submit on a pass; submit then calls getuserinfo again so the
 * refreshed profile is shown. The latest profile and service responses are cached in mineBean_ and
 * serviceBean_ for the getters. setActivity must be called before a profile with is_new equal to 1
 * arrives, because that branch calls into mainActivity_.
 */
package com.telvidor.activity.presenter;

import android.os.Handler;
import android.os.Message;

import com.alibaba.security.rp.RPSDK;
import com.bumptech.glide.Glide;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.view.MineView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.RZBean;
import com.telvidor.bean.RZsubmitBean;
import com.telvidor.bean.ServiceBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineView> {

    MainActivity mainActivity_;

    MineBean mineBean_;

    ServiceBean serviceBean_;

    /**
     * Stays true until the first is_new prompt has been shown, so each presenter instance shows it
     * at most once.
     */
    boolean isfirst = true;



    /**
     * Bound to the looper of the thread that constructs the presenter; the RPSDK listener only
     * posts a code here, and the toast or submit call runs in handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1, 2 and 3 come from showal's listener; any other code is ignored.
            switch (msg.what) {
                case 1://成功
                    submit();
                    break;
                case 2://错误
                    UIUtils.showToast("认证失败");
                    break;
                case 3://取消
                    UIUtils.showToast("认证取消");
                    break;
            }
        }
    };

    public MinePresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getuserinfo(){

        // The request runs on the io scheduler, and onNext runs on the Android main thread, where
        // the views can be touched.
        ApiRetrofit.getInstance().getmine().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineBean>(mContext) {
                    @Override
                    public void onNext(MineBean bean) {
                        // Cached before the views are filled so that getissmrz reads this latest
                        // response.
                        mineBean_ = bean;
                        Glide.with(mContext).load(bean.getData().getUserinfo().getAvatar_url()).into(getView().mine_headimg());
                        getView().mine_balance().setText(bean.getData().getUserinfo().getMoney()+"");
                        getView().mine_nickname().setText(bean.getData().getUserinfo().getNickname());
                        getView().mine_vip().setText(bean.getData().getUserinfo().getLevel_name());

                        showcount();
                        // Constant.setData is given strings, so the numeric fields are turned into
                        // text with +"" first.
                        Constant.setData("nickname",bean.getData().getUserinfo().getNickname());
                        Constant.setData("phone",bean.getData().getUserinfo().getPhone());
                        Constant.setData("avatar_url",bean.getData().getUserinfo().getAvatar_url());
                        Constant.setData("balance",bean.getData().getUserinfo().getMoney()+"");
                        Constant.setData("is_verify",bean.getData().getUserinfo().getIs_verify()+"");
                        Constant.setData("is_store",bean.getData().getUserinfo().getIs_store()+"");
                        Constant.setData("is_new",bean.getData().getUserinfo().getIs_new()+"");
                        Constant.setData("store_id",bean.getData().getUserinfo().getStore_id());
                        Constant.setData("store_status",bean.getData().getUserinfo().getStore_status());
                        Constant.setData("invite_code",bean.getData().getUserinfo().getInvite_code());
                        // After a submit, getuserinfo runs again; the isfirst check keeps a second
                        // is_new prompt from appearing on that reload.
                        if (bean.getData().getUserinfo().getIs_new() == 1&&isfirst){
                            isfirst = false;
                            mainActivity_.showNew();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);

                    }
                });


    }

    private void showcount(){

    }

    /**
     * Reads the cached profile, so it needs a getuserinfo response to have arrived first;
     * mineBean_ is null until then.
     */
    public int getissmrz(){
        return mineBean_.getData().getUserinfo().getIs_verify();
    }

    public void setActivity(MainActivity mainActivity){
        this.mainActivity_ = mainActivity;
    }

    /**
     * The waiting dialog opened here is closed in onNext just before RPSDK is started.
     */
    public void rz(){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().rz().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZBean>(mContext) {
                    @Override
                    public void onNext(RZBean bean) {
                        mContext.hideWaitingDialog();
                        showal(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);

                    }
                });
    }

    private void showal(RZBean bean){
        // The verify_token from the rz response starts RPSDK. An AUDIT value other than pass, fail
        // or not sends no message, so nothing follows it.
        RPSDK.start(bean.getData().getVerify_token(), mContext,
                new RPSDK.RPCompletedListener() {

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

    /**
     * Only reached from handler code 1. On success it reloads the profile, so the view and the
     * stored is_verify field pick up the new state.
     */
    public void submit(){
        ApiRetrofit.getInstance().subrz().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZsubmitBean>(mContext) {
                    @Override
                    public void onNext(RZsubmitBean rZsubmitBean) {
                        UIUtils.showToast("实名认证提交成功");
                        getuserinfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public void getserviceinfo(){
        ApiRetrofit.getInstance().serviceinfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ServiceBean>(mContext) {
                    @Override
                    public void onNext(ServiceBean serviceBean) {
                        // getservicebean returns null until this response has arrived.
                        serviceBean_ = serviceBean;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public ServiceBean getservicebean(){
        return serviceBean_;
    }

}
