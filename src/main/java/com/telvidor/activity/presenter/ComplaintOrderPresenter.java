/*
 * Uploads an image file and submits a complaint as a JSON body. The image upload goes through
 * ApiRetrofit2 as a multipart request, while apply goes through ApiRetrofit. The upload returns
 * the original File together with the URL the server assigned, so the view can match the two.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ComplaintOrderView;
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

public class ComplaintOrderPresenter extends BasePresenter<ComplaintOrderView> {
    public ComplaintOrderPresenter(BaseActivity context) {
        super(context);
    }
    /**
     * This method never shows the waiting dialog itself, but it hides it on the offline path and
     * on the error path.
     */
    public void uploadlbimg(File mTmpFile) {
        // When there is no network, a toast is shown and the method returns before any request
        // body is built.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }

        // The file is sent as form field "img" under its own file name. The body streams the file
        // from disk, so the file must still exist when the request runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mTmpFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", mTmpFile.getName(), requestFile);

        ApiRetrofit2.getInstance().upload(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean datas) {
                        // On success the dialog is left as it is, and the view receives the same
                        // File object with the URL from the response.
                        getView().uploadimgsucc(mTmpFile, datas.getData().getUrl());
                    }
                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * data must already be a JSON string. It is sent as an application/json body with UTF-8. The
     * dialog is hidden on both success and error.
     */
    public void apply(String data) {
        mContext.showWaitingDialog("");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        ApiRetrofit.getInstance().tsstore(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
            @Override
            public void onNext(CancelOrderBean datas) {
                mContext.hideWaitingDialog();
                getView().applysucc(datas);
            }

            @Override
            public void onError(Throwable e) {
                mContext.hideWaitingDialog();
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
