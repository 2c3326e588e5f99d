/*
 * Handles a third-party entry application: it uploads document images one at a time, submits the
 * applicant's details with the image URLs, and fetches the application's current state. The three
 * upload methods differ only in the view callback. Each checks connectivity, wraps the file as a
 * multipart part, posts it through ApiRetrofit2 and passes only the returned URL to the view.
 * submit and getthirdEnterState use ApiRetrofit instead and pass whole response beans to
 * TrilateralenterView.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.TrilateralenterView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.PersonAuthBean;
import com.telvidor.bean.ThirdEnterBean;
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

public class TrilateralenterPresenter extends BasePresenter<TrilateralenterView> {
    public TrilateralenterPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void uploadfontimg(File mFile) {

        //判断网络，不可用直接return
        if (!NetUtils.isNetworkAvailable(mContext)) {
            // With no network a toast is shown and nothing else happens: no dialog opens and the
            // view gets no callback.
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        //拿到RequestBody对象
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        // 会自动生成MultipartBody封装文件
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", mFile.getName(), imageBody);

        // The part is named img and carries the file's own name; OkHttp reads the file contents
        // when the request body is written, so the file must still exist at that point.
        mContext.showWaitingDialog("");
        //发起上传文件的请求
        ApiRetrofit2.getInstance().upload(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean model) {
                        // The dialog is closed before the URL is read; a null getData() would
                        // throw after the dialog is already gone.
                        mContext.hideWaitingDialog();
                        // Only the URL is passed on; the caller keeps it for the image
                        // arguments of submit.
                        getView().uploadfontimgsucc(model.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload closes the dialog as well, then goes to the shared
                        // handler.
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    /**
     * Same flow as uploadfontimg, ending in uploadbackimgsucc; the caller tells the uploads apart
     * by callback, since the responses have the same shape.
     */
    public void uploadbackimg(File mFile) {

        //判断网络，不可用直接return
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        //拿到RequestBody对象
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        // 会自动生成MultipartBody封装文件
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", mFile.getName(), imageBody);

        mContext.showWaitingDialog("");
        //发起上传文件的请求
        ApiRetrofit2.getInstance().upload(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean model) {
                        mContext.hideWaitingDialog();
                        getView().uploadbackimgsucc(model.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    /**
     * Same flow again, ending in uploadhandidsimgsucc.
     */
    public void uploadhandidsimg(File mFile) {

        //判断网络，不可用直接return
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        //拿到RequestBody对象
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        // 会自动生成MultipartBody封装文件
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", mFile.getName(), imageBody);

        mContext.showWaitingDialog("");
        //发起上传文件的请求
        ApiRetrofit2.getInstance().upload(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean model) {
                        mContext.hideWaitingDialog();
                        getView().uploadhandidsimgsucc(model.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 提交第三方信息
     */
    public void submit(String real_name,String phone,String idcard,String front_img,String back_img,String license_img,String com_address,String summary) {
        // All eight fields are sent as given; nothing here checks that the image URLs were filled
        // in by earlier uploads.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().setthirdenter(real_name,phone,idcard,front_img,back_img,license_img,com_address,summary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PersonAuthBean>(mContext) {
                    @Override
                    public void onNext(PersonAuthBean model) {
                        mContext.hideWaitingDialog();
                        // The PersonAuthBean is handed over whole, and thirdentersucc decides what
                        // its result means.
                        getView().thirdentersucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取进度
     */
    public void getthirdEnterState() {
        // No dialog is shown for the state query; the ThirdEnterBean goes straight to
        // getthirdenterSucc.
        ApiRetrofit.getInstance().getthirdenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ThirdEnterBean>(mContext) {
                    @Override
                    public void onNext(ThirdEnterBean model) {
                        getView().getthirdenterSucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
