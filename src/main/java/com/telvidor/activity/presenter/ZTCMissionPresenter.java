/*
 * Fetches one page of items for a task, filtered by keyword and sort order, while a waiting dialog
 * is shown. The whole response bean goes to the view on the main thread. The caller passes the
 * page, so the paging state lives with the caller rather than here.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ZTCMissionView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ZTCProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCMissionPresenter extends BasePresenter<ZTCMissionView> {
    public ZTCMissionPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * sort is sent as text through string concatenation.
     */
    public void getztcpro(int page, int sort, String keyword, String task_id){
        // The dialog is shown with empty text and closed in onNext when the response arrives.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().ztcprolst(page, sort+"", keyword, task_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCProBean>(mContext) {
                    @Override
                    public void onNext(ZTCProBean ztcProBean) {
                        mContext.hideWaitingDialog();
                        // The bean is passed on unchanged; listing and paging are handled by the
                        // view.
                        getView().getztcprolstsucc(ztcProBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
