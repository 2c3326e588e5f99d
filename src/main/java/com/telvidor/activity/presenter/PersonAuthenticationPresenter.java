/*
 * Uploads three images, submits identity details, and separately fetches the verification result.
 * Each upload method checks the network, sends the file as a multipart part named "img" through
 * ApiRetrofit2, and passes the returned URL to its own view callback. submit sends name, phone, id
 * number and three image strings through ApiRetrofit, and getrzResult reads the current result on
 * its own. Every request runs on the io scheduler and delivers its result on the main thread, with
 * a waiting dialog shown before the call.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.PersonAuthenticationView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.RZResultBean;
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

public class PersonAuthenticationPresenter extends BasePresenter<PersonAuthenticationView> {

    public PersonAuthenticationPresenter(BaseActivity context) {
        super(context);
    }

    public void uploadfontimg(File file) {

        // The network check comes before showWaitingDialog, so an offline tap shows only a toast
        // and leaves no dialog open.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        // The dialog is shown only after the request body is built and is hidden in both onNext
        // and onError, so each upload opens and closes one dialog.
        mContext.showWaitingDialog("");

        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        mContext.hideWaitingDialog();
                        // The returned URL goes to uploadfontimgsucc. uploadbackimg and
                        // uploadhandidsimg below repeat this method and differ only in which view
                        // callback receives the URL.
                        getView().uploadfontimgsucc(upLoadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {

                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }

    /**
     * The steps are the same as uploadfontimg, with the URL delivered to uploadbackimgsucc.
     */
    public void uploadbackimg(File file) {

        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        mContext.showWaitingDialog("");

        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        mContext.hideWaitingDialog();
                        getView().uploadbackimgsucc(upLoadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {

                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }

    /**
     * The steps are the same again, ending in uploadhandidsimgsucc.
     */
    public void uploadhandidsimg(File file) {

        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        mContext.showWaitingDialog("");

        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        mContext.hideWaitingDialog();
                        getView().uploadhandidsimgsucc(upLoadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {

                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });
    }

    /**
     * The six strings go to setpersonauth in the order received, and the whole PersonAuthBean
     * response is handed to the view.
     */
    public void submit(String real_name,String phone,String idcard,String front_img,String back_img,String body_img) {

        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().setpersonauth(real_name,phone,idcard,front_img,back_img,body_img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PersonAuthBean>(mContext) {
                    @Override
                    public void onNext(PersonAuthBean personAuthBean) {
                        mContext.hideWaitingDialog();
                        getView().subpersonauthsucc(personAuthBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * Takes no arguments and passes the whole RZResultBean to the view, so getrzResultSucc decides
     * what to do with its fields.
     */
    public void getrzResult() {

        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().getrzresult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RZResultBean>(mContext) {
                    @Override
                    public void onNext(RZResultBean rzResultBean) {

                        mContext.hideWaitingDialog();
                        getView().getrzResultSucc(rzResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

}
