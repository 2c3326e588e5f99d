/*
 * Backs a profile-editing screen. It uploads a picked image through the second API client, keeps
 * the returned URL in headimg, and on submit sends the nickname, that URL and the second text
 * field to the server. headimg is the state shared between upload and submit, so an image uploaded
 * before submit goes out with it. A submit with no upload and no setheadimg call sends an empty
 * string. zx asks the server for the action shown as "注销成功" and, on success, clears stored
 * Constant data and exits the app. Every request runs on the IO scheduler and delivers its result
 * on the Android main thread.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.UserInfoActivity;
import com.telvidor.activity.view.UserInfoView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.SubmitUserInfoBean;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.bean.ZXBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * Starts empty and is replaced by setheadimg or by a completed upload, whichever runs last.
     * submit reads whatever value it holds at that moment.
     */
    String headimg = "";

    public UserInfoPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * With no network it only shows a toast and returns. Otherwise it wraps the file as a
     * multipart part under the form field "img", keeping the file's own name.
     */
    public void uploadlbimg(File img) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), img);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", img.getName(), photo);
        ApiRetrofit2.getInstance().upload(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
            @Override
            public void onNext(UpLoadBean upLoadBean) {
                // Only the URL is stored and nothing on screen changes here, so the new image
                // reaches the server on the next submit.
                headimg = upLoadBean.getData().getUrl();
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });

    }

    public void setheadimg(String str) {
        headimg = str;
    }

    public void submit() {
        // The dialog is shown before validation, so the empty-nickname branch has to hide it again
        // before returning.
        mContext.showWaitingDialog("");
        if (getView().userinfo_nickname().getText().toString().trim().isEmpty()) {
            mContext.hideWaitingDialog();
            UIUtils.showToast("请输入昵称");
            return;
        }
        ApiRetrofit.getInstance().subuserinfo(getView().userinfo_nickname().getText().toString().trim(), headimg,
                getView().userinfoWechatno().getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubmitUserInfoBean>(mContext) {
                    @Override
                    public void onNext(SubmitUserInfoBean submitUserInfoBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("更新成功");
                        // The screen is closed through the activity's static instance, not through
                        // the view.
                        UserInfoActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    public void zx() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().zx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZXBean>(mContext) {
                    @Override
                    public void onNext(ZXBean zxBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("注销成功");
                        // Stored Constant data is cleared before MyApp.exit is called.
                        Constant.clear();
                        MyApp.exit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
