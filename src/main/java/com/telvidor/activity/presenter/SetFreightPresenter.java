/*
 * Sends freight settings to the server as a raw JSON string, either as a new entry or as an edit,
 * and tells the view which of the two succeeded. Both calls show a waiting dialog and run on the
 * io scheduler. Both hide the dialog on success and on error before reporting.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.SetFreightView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.NormalBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetFreightPresenter extends BasePresenter<SetFreightView> {
    public SetFreightPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * tempJsonArray goes out verbatim as the JSON body; the presenter neither parses nor checks
     * it, so the caller must supply valid JSON. The NormalBean reply is not inspected.
     */
    public void addFreight(String tempJsonArray) {
        mContext.showWaitingDialog("");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tempJsonArray);
        ApiRetrofit.getInstance().addFreight(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalBean>(mContext) {

                    @Override
                    public void onNext(NormalBean addFreightBean) {
                        mContext.hideWaitingDialog();
                        getView().addSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the dialog before delegating to the error helper, so a failed save
                        // does not leave it showing.
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as addFreight against the edit endpoint; success calls editSucc so the view can
     * tell the two apart.
     */
    public void editFreight(String tempJsonArray2) {
        mContext.showWaitingDialog("");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tempJsonArray2);
        ApiRetrofit.getInstance().editFreight(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalBean>(mContext) {

                    @Override
                    public void onNext(NormalBean editFreightBean) {
                        mContext.hideWaitingDialog();
                        getView().editSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
