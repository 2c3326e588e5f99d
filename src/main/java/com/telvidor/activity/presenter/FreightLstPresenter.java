/*
 * Presenter for a freight list. getFreightLst loads the list without a dialog, and deleteItems
 * deletes one entry by id behind a waiting dialog. Results go to FreightLstView on the main
 * thread, and errors go to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.FreightLstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FreightLstBean;
import com.telvidor.bean.NormalBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreightLstPresenter extends BasePresenter<FreightLstView> {
    public FreightLstPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Silent load: no dialog is shown or closed, and the bean goes to getFreightLstSucc unchanged.
     */
    public void getFreightLst() {
        ApiRetrofit.getInstance().getfreightlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FreightLstBean>(mContext) {
                    @Override
                    public void onNext(FreightLstBean freightLstBean) {
                        getView().getFreightLstSucc(freightLstBean );
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Only itemId is sent to the server, as a string built by concatenation, so 42 becomes "42".
     * position is never sent. It is captured by the subscriber and handed back to
     * deleteFreightSucc, so the view learns which row the deletion was for.
     */
    public void deleteItems(int itemId,int position) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().deleteFreight(itemId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalBean>(mContext) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                      mContext.hideWaitingDialog();
                        getView().deleteFreightSucc(position );
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
