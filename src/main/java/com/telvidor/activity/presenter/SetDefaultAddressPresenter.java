/*
 * Saves and loads the user's receiving address through two remote calls. Each shows a waiting
 * dialog with empty text, runs on the io scheduler, delivers on the main thread and reports
 * success to the view.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.SetDefaultAddressView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DefaultBean;
import com.telvidor.bean.ReceiveAddressBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetDefaultAddressPresenter extends BasePresenter<SetDefaultAddressView> {
    public SetDefaultAddressPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The six fields go to setReceiveAdd as separate arguments in the order province, city,
     * district, address, name, mobile. The DefaultBean content is not inspected, so any successful
     * response triggers setAddressSucc.
     */
    public void setDefaultAddress(String accept_province, String accept_city, String accept_district, String accept_address, String accept_name, String accept_mobile) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().setReceiveAdd(accept_province, accept_city, accept_district, accept_address, accept_name, accept_mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {

                    @Override
                    public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
                        getView().setAddressSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Hands the whole address bean to the view, which fills in the fields.
     */
    public void getReceiveAddress() {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getReceiveAdd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReceiveAddressBean>(mContext) {

                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        mContext.hideWaitingDialog();
                        getView().getAddressSucc(receiveAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared helper; the view gets no callback.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
