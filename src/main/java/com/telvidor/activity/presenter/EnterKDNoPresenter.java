/*
 * Presenter for entering a shipping number. getkdlst loads the KDLstBean list for the view, and
 * submit sends the code, number, order id and do_type. Both calls show a waiting dialog, run on
 * the io scheduler, and hand their bean to an EnterKDNoView callback on the main thread after
 * closing the dialog. Errors go to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.EnterKDNoView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.EnterKDBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterKDNoPresenter extends BasePresenter<EnterKDNoView> {
    public EnterKDNoPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Takes no arguments. The list arrives whole in one KDLstBean through getkdlstsucc, and the
     * dialog is closed before the view sees it. This is the same kdlst request and callback name
     * as FHPresenter.getkdlst.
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
     * The argument order differs from enterkd, which takes the order id, number, code, do_type;
     * keep this mapping when changing either.
     */
    public void submit(String shipping_code, String shipping_no, String order_id, String do_type) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().enterkd(order_id, shipping_no, shipping_code, do_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnterKDBean>(mContext) {
                    @Override
                    public void onNext(EnterKDBean enterKDBean) {
                        // entersucc receives the raw EnterKDBean, and this presenter shows no
                        // success message of its own.
                        mContext.hideWaitingDialog();
                        getView().entersucc(enterKDBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }
}
