/*
 * Sends after-sale requests through RxJava observables from ApiRetrofit and ApiRetrofit2, running
 * each call on the IO scheduler and delivering results on the Android main thread. uploadlbimg
 * posts one image file as a multipart part and hands the returned URL back to the view. sqsh and
 * editaftersale serialize an AfterSaleBean to JSON and post it to the apply and update endpoints.
 * The two JSON calls show the activity's waiting dialog first and hide it on both success and
 * error, and all failures go to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.google.gson.Gson;
import com.telvidor.activity.view.AfterSaleView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AfterSaleBean;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AfterSalePresenter extends BasePresenter<AfterSaleView> {
    public AfterSalePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * One Gson instance is shared by sqsh and editaftersale to turn the bean into the JSON request
     * body.
     */
    Gson gson = new Gson();

    /*上传图片*/
    public void uploadlbimg(File f) {
        // The network check comes before any request is built; when offline, nothing is sent, a
        // toast is shown and the waiting dialog is hidden. This method never shows the dialog
        // itself.
        if (NetUtils.isNetworkAvailable(mContext))
        {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            // The file goes in form field "img" with its own name as the file name; onNext later
            // reads the URL from data.url of the response.
            MultipartBody.Part form = MultipartBody.Part.createFormData( "img", f.getName(),body);
            ApiRetrofit2.getInstance().upload(form)
                    .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                    .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                    .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                        @Override
                        public void onNext(UpLoadBean lbisBean) {

                            // Passes back the same File that was uploaded, together with the URL
                            // the server returned for it.
                            getView().uploadimgsucc(f, lbisBean.getData().getUrl());

                        }

                        @Override
                        public void onError(Throwable e) {
                            mContext.hideWaitingDialog();
                            ApiErrorHelper.handleCommonError(context_, e);

                        }
                    });

        }
        else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
        }

    }

    /**
     * Submits a new after-sale application: the bean is serialized with the shared Gson and sent
     * as a UTF-8 JSON body, and on success the CancelOrderBean response goes to applysucc.
     */
    public void sqsh(AfterSaleBean afterSaleBean) {
        mContext.showWaitingDialog("");
        String strEntity = gson.toJson(afterSaleBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        ApiRetrofit.getInstance().sqsh(body)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        mContext.hideWaitingDialog();
                        getView().applysucc(cancelOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }
    /*修改售后申请*/
    public void editaftersale(AfterSaleBean afterSaleBean) {
        mContext.showWaitingDialog("");
        String strEntity = gson.toJson(afterSaleBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // Same flow as sqsh, but against updatesqsh, with the response reported through editsucc
        // instead of applysucc.
        ApiRetrofit.getInstance().updatesqsh(body)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        mContext.hideWaitingDialog();
                        getView().editsucc(cancelOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }

}
