/*
 * Fetches a ranked list filtered by type and classify, and fetches a text block from the xieyi
 * endpoint. Both requests run on the io scheduler and deliver to CrunchiesView on the main thread.
 * Only the list request shows a waiting dialog.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.CrunchiesView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CrunchiesBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrunchiesPresenter extends BasePresenter<CrunchiesView> {
    public CrunchiesPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * type and classify are sent to the API unchanged; the dialog is hidden only on success.
     */
    public void getsortdatalst(int type,int classify) {
        mContext.showWaitingDialog("");
        // Each call issues a fresh request. Nothing here cancels an earlier one, so rapid calls
        // can deliver results in any order.
        ApiRetrofit.getInstance().getcrunchieslst(type,classify).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CrunchiesBean>(mContext) {
                    @Override
                    public void onNext(CrunchiesBean datas) {
                        mContext.hideWaitingDialog();
                        getView().getcruncheissucc(datas);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    //获取协议
    public void getrules() {
        // The key "text_top" is fixed, so every call fetches the same text. No dialog is shown for
        // this request.
        ApiRetrofit.getInstance().xieyi("text_top").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XieyiBean>(mContext) {
                    @Override
                    public void onNext(XieyiBean datas) {
                        getView().getxieyisucc(datas);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
