/*
 * Collects the data for opening a shop. Two image files, logo and ewm, are uploaded as multipart
 * parts through ApiRetrofit2, and the returned URLs are kept in logourl and ewmurl. submit then
 * checks the view's address, name, phone and description fields and both URLs, stopping with a
 * toast at the first one that is missing. setimgdata can fill both URLs directly, so the checks
 * pass without fresh uploads.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.OpenShopView;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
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

public class OpenShopPresenter extends BasePresenter<OpenShopView> {
    public OpenShopPresenter(BaseActivity view) {
        super(view);
    }


    public void uploadlogoimg(File file) {
        // Checked before any request is built, so with no network the method only shows a toast
        // and returns.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The file goes into a form part named img under its own file name, and the response is
        // read for the stored image URL.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

        ApiRetrofit2.getInstance().upload(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        // The URL is saved only on success; a second upload overwrites it with
                        // whichever response arrives last.
                        logourl = upLoadBean.getData().getUrl();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * An empty string means no logo has been uploaded yet, which submit rejects.
     */
    String logourl = "";

    public void uploadewmimg(File file) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part photo = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

        ApiRetrofit2.getInstance().upload(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        ewmurl = upLoadBean.getData().getUrl();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Follows the same empty-means-missing rule as logourl and is checked last in submit.
     */
    String ewmurl = "";

    public void submit(String provinceid, String cityid, String areaid) {
        // Fields are checked in this fixed order, with whitespace-only input counted as empty;
        // only the first failure is reported.
        if (getView().openshop_address().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入店铺地址");
            return;
        }
        if (getView().openshop_name().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入店铺名称");
            return;
        }
        if (getView().openshop_phone().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入联系电话");
            return;
        }
        if (getView().openshop_desc().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入店铺描述");
            return;
        }
        if (logourl.isEmpty()) {
            UIUtils.showToast("请选择店铺logo");
            return;
        }
        if (ewmurl.isEmpty()) {
            UIUtils.showToast("请选择二维码");
            return;
        }

    }

    /**
     * Overwrites both URLs together; passing an empty string for either makes submit reject it
     * again.
     */
    public void setimgdata(String logourl, String ewmurl) {
        this.logourl = logourl;
        this.ewmurl = ewmurl;
    }

public void editsub(String provinceid, String cityid, String areaid) {


}
}
