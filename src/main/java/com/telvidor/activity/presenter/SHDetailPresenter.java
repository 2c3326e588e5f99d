/*
 * Backs a detail screen keyed by a string id: it loads the detail and sends two actions for the
 * same id. Each method shows a waiting dialog, runs its request on the IO scheduler and, on the
 * main thread, hides the dialog and calls one view callback on success. Errors go to
 * ApiErrorHelper.handleCommonError. The detail and cancel requests are the same endpoints that
 * SHTKDetailPresenter uses.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.SHDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SHDetailPresenter extends BasePresenter<SHDetailView> {

    public SHDetailPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Calls reflusesqsh and passes the RfluseSHBean reply to cancelsucc;
     * SHTKDetailPresenter.setcancel calls the same endpoint but does not read the reply.
     */
    public void setcancelsqsh(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().reflusesqsh(id)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean bean) {
                        mContext.hideWaitingDialog();
                        getView().cancelsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * Loads through getshdetail and hands the RefoundDetailBean to the view unchanged.
     */
    public void getdetail(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getshdetail(id)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<RefoundDetailBean>(mContext) {
                    @Override
                    public void onNext(RefoundDetailBean bean) {
                        mContext.hideWaitingDialog();

                        getView().getshdetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * Calls sqshmanager; the FHBean reply is not read, and refoundSucc takes no argument, so the
     * view learns only that the call succeeded.
     */
    public void setAgree(String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sqshmanager(id)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        getView().refoundSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
