/*
 * Fetches one page of the deposit list and passes the DepositLstBean to the view on the main
 * thread. No dialog is shown, and errors go to the common handler.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.DepositLstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DepositLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositLstPresenter extends BasePresenter<DepositLstView> {
    public DepositLstPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The page number is sent as given. The view decides whether to append the page to what it
     * already shows or to replace it.
     */
    public void getdepositlst(int page) {
        ApiRetrofit.getInstance().getdepositlst(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<DepositLstBean>(mContext) {
            @Override
            public void onNext(DepositLstBean datas) {
                getView().getdepositlstsucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
