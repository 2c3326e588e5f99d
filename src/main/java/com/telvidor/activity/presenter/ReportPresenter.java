/*
 * Uploads an image file as a multipart form part and submits a JSON report, each through its own
 * client: ApiRetrofit2 for the upload and ApiRetrofit for the report. The upload hands the view
 * the server URL together with the File it sent, so the view can match the result to its file.
 * submit shows a waiting dialog and hides it on both success and error. uploadlbimg shows no
 * dialog itself; it hides one only when the network is missing or the upload fails, and not on
 * success.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ReportView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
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

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(BaseActivity context) {
        super(context);
    }

    public void uploadlbimg(File file) {
        if(!NetUtils.isNetworkAvailable(mContext)){
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }
        // The whole file becomes the body with a multipart/form-data type; the form field is named
        // "img" and the file's own name is sent as is.
        RequestBody body_file = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part_file = MultipartBody.Part.createFormData("img", file.getName(), body_file);

        ApiRetrofit2.getInstance().upload(part_file)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean uploadBean) {
                        // The URL is read from data.url of the reply and passed alongside the
                        // original File.
                        getView().uploadimgsucc(file, uploadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void submit(String json) {
        mContext.showWaitingDialog("");
        // The caller supplies the JSON text; it is sent unchanged as the body with a UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The reply is parsed as a CancelOrderBean and handed to reportsucc unchanged.
        ApiRetrofit.getInstance().report(body)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean bean) {
                        mContext.hideWaitingDialog();
                        getView().reportsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
