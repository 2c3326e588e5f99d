/*
 * Fetches a list for one numeric id and hands the DTWLBean to the view on the main thread. No
 * waiting dialog is shown, and errors go to the common handler.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.DTWLView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DTWLBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DTWLPresenter extends BasePresenter<DTWLView> {
    public DTWLPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The id is passed through unchanged. The view receives the whole bean and does any parsing
     * itself.
     */
    public void getdtwllst(int id) {
        ApiRetrofit.getInstance().getdtwllst(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<DTWLBean>(mContext) {
           @Override
            public void onNext(DTWLBean datas) {
                getView().getdtwllstsucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
