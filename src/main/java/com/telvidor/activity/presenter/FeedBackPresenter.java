/*
 * Presenter for the feedback form, with two independent requests. uploadlbimg sends one image file
 * through ApiRetrofit2 as a multipart part and returns the file together with its uploaded URL.
 * submit posts the feedback text as a JSON body through ApiRetrofit. Both report to FeedBackView
 * on the main thread.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.FeedBackView;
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

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * This method never shows the waiting dialog, but it hides it on the offline and error paths.
     * On success it leaves the dialog open, so closing it then falls to the caller or the view.
     */
    public void uploadlbimg(File file) {
        // The network check runs before the request body is built, so nothing is sent when
        // offline.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field img, with the file's own name as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        getView().uploadimgsucc(file, upLoadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * feeds must already be a JSON string; it is sent as-is with the application/json utf-8 type.
     * The dialog has an empty message and is closed on both success and error.
     */
    public void submit(String feeds) {
        mContext.showWaitingDialog("");
        RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8"),
                feeds);
        ApiRetrofit.getInstance().feedback(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        mContext.hideWaitingDialog();
                        getView().feedbacksucc(cancelOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
