/*
 * Presenter for the ship-goods action. getkdlst loads the KDLstBean list, and setfh sends id, code
 * and s through fh. Each call shows a waiting dialog, runs on the io scheduler, and reports to an
 * FHView callback on the main thread. Errors are handed to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.FHView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FHPresenter extends BasePresenter<FHView> {
    public FHPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Same kdlst request and callback name as EnterKDNoPresenter.getkdlst.
     */
    public void getkdlst() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().kdlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KDLstBean>(mContext) {
                    @Override
                    public void onNext(KDLstBean kdLstBean) {
                        mContext.hideWaitingDialog();
                        getView().getkdlstsucc(kdLstBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }

    /**
     * The three arguments go to fh in the order they arrive. On success the dialog is closed and
     * the fixed toast is shown before fhsucc runs, so the message is already on screen when the
     * view is called.
     */
    public void setfh(String id, String code, String s) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().fh(id, code, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean fhBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已发货");
                        getView().fhsucc(fhBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }
}
