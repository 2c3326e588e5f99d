/*
 * Loads a detail record by id and sends a cancel for it, each under a waiting dialog that is
 * hidden when the reply arrives. Requests run on the IO scheduler and results arrive on the main
 * thread; errors go to ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.SHTKDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SHTKDetailPresenter extends BasePresenter<SHTKDetailView> {

    public SHTKDetailPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Uses getshdetail and passes the RefoundDetailBean straight to the view's getshdetail.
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
     * Sends reflusesqsh for the id; the RfluseSHBean reply is not read, and cancelSucc takes no
     * argument, so only success is reported.
     */
    public void setcancel(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().reflusesqsh(id)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean bean) {
                        mContext.hideWaitingDialog();
                        getView().cancelSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
