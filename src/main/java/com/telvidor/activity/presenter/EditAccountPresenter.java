/*
 * Saves edits to a bound account. subedit sends the new name and account with the record id, shows
 * a waiting dialog for the round trip, and passes the result to EditAccountView.updatesucc on the
 * main thread.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.EditAccountView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddBindAccountBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAccountPresenter extends BasePresenter<EditAccountView> {
    public EditAccountPresenter(BaseActivity activity) {
        super(activity);
    }

    public void subedit(String id,String real_name, String account) {
        mContext.showWaitingDialog("加载中...");
        // The id parameter comes first in subedit but goes last in editbindaccount, and the two
        // middle arguments are always sent as empty strings.
        ApiRetrofit.getInstance().editbindaccount(real_name, account,"","",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddBindAccountBean>(mContext) {
                    @Override
                    public void onNext(AddBindAccountBean addBindAccountBean) {
                        mContext.hideWaitingDialog();
                        getView().updatesucc(addBindAccountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
