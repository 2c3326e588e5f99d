/*
 * Drives the open-shop application screen. Five upload methods each send one picture file as a
 * multipart "img" part through ApiRetrofit2, and each hands the returned URL to a different
 * OpenShopView2 callback. submit and subedit serialize an ApplyOpenShopPost to JSON and post it
 * through ApiRetrofit. getbzjdata and getshopdata fetch data and pass it to the view. Every
 * request runs on the RxJava io scheduler and is observed on the Android main thread, so dialog
 * and view calls happen on the UI thread, and failures go to ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.google.gson.Gson;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.view.OpenShopView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ApplyOpenShopPost;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.OpenShopBean;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenShopPresenter2 extends BasePresenter<OpenShopView2> {

    /**
     * One Gson instance shared by submit and subedit; it turns the post bean into the JSON request
     * body.
     */
    Gson gson = new Gson();

    /**
     * BasePresenter keeps this activity as mContext, which is used for the connectivity check, the
     * waiting dialog and as each subscriber's context.
     */
    public OpenShopPresenter2(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Uploads one image and passes the URL the server returns to the view's uploadidsfont
     * callback; the four upload methods after this one repeat these steps and differ only in the
     * callback that receives the URL.
     */
    public void uploadfontidsimg(File imgFile) {
        // Connectivity is checked before anything is shown or sent: when offline only a toast
        // appears and the method returns, with no request made and no dialog opened.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mContext.showWaitingDialog("加载中");
        } else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        // The whole file becomes the part body with a multipart/form-data type.
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        // The server receives the part under the form field "img", with the file's own name as the
        // filename; for example /sdcard/a.jpg is sent as filename "a.jpg".
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imgFile.getName(), photo);
        Observable<UpLoadBean> observable = ApiRetrofit2.getInstance().upload(file);
        // subscribeOn(io) runs the upload off the main thread, and observeOn(mainThread) makes
        // onNext touch the dialog and the view on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        // Only the URL inside the response data is passed on; the rest of the
                        // UpLoadBean is not used.
                        getView().uploadidsfont(bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as uploadfontidsimg, but the returned URL goes to uploadidsback.
     */
    public void uploadbackiidsimg(File imgFile) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            mContext.showWaitingDialog("加载中");
        } else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imgFile.getName(), photo);
        Observable<UpLoadBean> observable = ApiRetrofit2.getInstance().upload(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        getView().uploadidsback(bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as uploadfontidsimg, but the returned URL goes to the view's uploadyyzzfont.
     */
    public void uploadyyzzfont(File imgFile) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            mContext.showWaitingDialog("加载中");
        } else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imgFile.getName(), photo);
        Observable<UpLoadBean> observable = ApiRetrofit2.getInstance().upload(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        getView().uploadyyzzfont(bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as uploadfontidsimg, but the returned URL goes to the view's uploadyyzzback.
     */
    public void uploadyyzzback(File imgFile) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            mContext.showWaitingDialog("加载中");
        } else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imgFile.getName(), photo);
        Observable<UpLoadBean> observable = ApiRetrofit2.getInstance().upload(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        getView().uploadyyzzback(bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as uploadfontidsimg, but the returned URL goes to uploadlogourl.
     */
    public void uploadlogo(File imgFile) {
        if (NetUtils.isNetworkAvailable(mContext)) {
            mContext.showWaitingDialog("加载中");
        } else {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("img", imgFile.getName(), photo);
        Observable<UpLoadBean> observable = ApiRetrofit2.getInstance().upload(file);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        getView().uploadlogourl(bean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Posts the application through ApiRetrofit.openshop. Unlike the upload methods, no
     * connectivity check runs first, so the waiting dialog always opens.
     */
    public void submit(ApplyOpenShopPost postbean) {
        mContext.showWaitingDialog("加载中");
        // With a default Gson instance, JSON keys follow the bean's field names and null fields
        // are left out of the body.
        String s = gson.toJson(postbean);
        // The JSON string is sent as the raw body with an explicit UTF-8 JSON content type, rather
        // than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Observable<OpenShopBean> observable = ApiRetrofit.getInstance().openshop(body);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OpenShopBean>(mContext) {
                    @Override
                    public void onNext(OpenShopBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("申请成功");
                        // On success a toast is shown, and the inherited jumpToActivityAndClearTop
                        // is called with MainActivity.
                        jumpToActivityAndClearTop(MainActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Fetches a BZJBean without a waiting dialog and passes the whole bean to getbzjsucc.
     */
    public void getbzjdata() {
        Observable<BZJBean> observable = ApiRetrofit.getInstance().getbzj();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BZJBean>(mContext) {
                    @Override
                    public void onNext(BZJBean bzjBean) {
                        getView().getbzjsucc(bzjBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Loads shop data through myshopdata2 while a waiting dialog with an empty message is shown,
     * then gives the bean to getmydetailsucc.
     */
    public void getshopdata() {
        mContext.showWaitingDialog("");
        Observable<MyShopDataBean2> observable = ApiRetrofit.getInstance().myshopdata2();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean2>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean2 myShopDataBean) {
                        mContext.hideWaitingDialog();
                        getView().getmydetailsucc(myShopDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * Builds the request the same way as submit but posts it to editopenshop; on success it shows
     * "修改成功" instead of "申请成功" and also goes to MainActivity.
     */
    public void subedit(ApplyOpenShopPost postbean) {
        mContext.showWaitingDialog("加载中");
        String s = gson.toJson(postbean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Observable<OpenShopBean> observable = ApiRetrofit.getInstance().editopenshop(body);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OpenShopBean>(mContext) {
                    @Override
                    public void onNext(OpenShopBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("修改成功");
                        jumpToActivityAndClearTop(MainActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


}
