/*
 * Loads two paged complaint lists and sends four actions on one complaint id (cancel, agree,
 * refuse, finish). Each method makes one ApiRetrofit call: the request runs on the io scheduler,
 * and the result comes back on the Android main thread, where the matching ComplaintLstView
 * callback gets it. The two list loads show no waiting dialog. The four actions show the dialog
 * before subscribing and hide it in onNext, before the CancelTSBean goes to the view. Every
 * failure goes to ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ComplaintLstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BuyerComplaintBean;
import com.telvidor.bean.CancelTSBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintLstPresenter extends BasePresenter<ComplaintLstView> {
    public ComplaintLstPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The page number goes to the API unchanged. The parsed BuyerComplaintBean is handed to
     * getbuyercomplaintsucc with no filtering here.
     */
    public void getbuyercompaintlst(int page) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // required because the view callbacks touch UI widgets.
        ApiRetrofit.getInstance().getbuyercomplaint(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BuyerComplaintBean>(mContext) {
            @Override
            public void onNext(BuyerComplaintBean datas) {
                getView().getbuyercomplaintsucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }

    /**
     * Same flow as getbuyercompaintlst but against the getbuyercomplainted endpoint. Both lists
     * share BuyerComplaintBean, so the view tells them apart only by which callback fires.
     */
    public void getbuyercompaintedlst(int page) {
        ApiRetrofit.getInstance().getbuyercomplainted(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BuyerComplaintBean>(mContext) {
            @Override
            public void onNext(BuyerComplaintBean datas) {
                getView().getbuyercomplaintedsucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }

    /**
     * The id is passed through as a string. The view decides what to do with the CancelTSBean
     * result through its cancelts callback.
     */
    public void cancelts(String id) {
        // The dialog is shown before subscribing so that it covers the whole request.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().cancelts(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CancelTSBean>(mContext) {
            @Override
            public void onNext(CancelTSBean datas) {
                // The dialog is hidden before the view callback so that anything the view shows
                // next is not covered by it.
                mContext.hideWaitingDialog();
                getView().cancelts(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }

    /**
     * Same show, request and hide pattern as cancelts, calling agreets and reporting to the view's
     * agreets callback.
     */
    public void agree(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().agreets(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CancelTSBean>(mContext) {
            @Override
            public void onNext(CancelTSBean datas) {
                mContext.hideWaitingDialog();
                getView().agreets(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }

    /**
     * Same pattern, calling reflusets. The result type is again CancelTSBean.
     */
    public void refluse(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().reflusets(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CancelTSBean>(mContext) {
            @Override
            public void onNext(CancelTSBean datas) {
                mContext.hideWaitingDialog();
                getView().reflusets(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }

    /**
     * Same pattern, calling finishts and reporting to the view's finishts callback.
     */
    public void finishts(String id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().finishts(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CancelTSBean>(mContext) {
            @Override
            public void onNext(CancelTSBean datas) {
                mContext.hideWaitingDialog();
                getView().finishts(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
