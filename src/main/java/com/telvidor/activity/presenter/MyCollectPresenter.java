/*
 * Fetches one page of the user's collected items and sends a batch delete of collected product
 * ids. Each request's result goes to a MyCollectView callback, and failures go to ApiErrorHelper.
 * No state is kept between calls apart from the shared Gson instance, so the caller tracks paging.
 */
package com.telvidor.activity.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.telvidor.activity.view.MyCollectView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DeleteCollectBean;
import com.telvidor.bean.MyCollectBean;
import com.telvidor.bean.SubDeletCollectBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {

    Gson gson = new Gson();

    public MyCollectPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getmycollectdata(int page){
        ApiRetrofit.getInstance().getmycollectlst(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyCollectBean>(mContext) {
                    @Override
                    public void onNext(MyCollectBean bean) {
                        getView().getmycollectlstsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * The id list is wrapped in a DeleteCollectBean and serialised with Gson, and that JSON is
     * sent as a UTF-8 application/json request body.
     */
    public void uploaddeteledata(ArrayList<String> strings){

        DeleteCollectBean d = new DeleteCollectBean();
        d.setProduct_ids(strings);
        String data = gson.toJson(d);
        Log.e("++++",data);
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        ApiRetrofit.getInstance().subdeletecollect(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubDeletCollectBean>(mContext) {
                    @Override
                    public void onNext(SubDeletCollectBean bean) {
                        // The waiting dialog is hidden on both success and error, so it closes
                        // whichever way the request ends.
                        mContext.hideWaitingDialog();
                        getView().subdeletesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
