/*
 * Presenter for a paged fans list. getfanslst forwards page, status and key unchanged to the API
 * and passes the FansLstBean to FansLstView.getfanslstsucc on the main thread.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.FansLstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FansLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FansLstPresenter extends BasePresenter<FansLstView> {
    public FansLstPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * No waiting dialog is shown, so repeated calls for new pages or new keys need no dialog
     * cleanup. page is sent as given, with no bounds check here.
     */
    public void getfanslst(int page, String status, String key) {
        ApiRetrofit.getInstance().getfanslst(page, status, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FansLstBean>(mContext) {
                    @Override
                    public void onNext(FansLstBean fansLstBean) {
                        getView().getfanslstsucc(fansLstBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
