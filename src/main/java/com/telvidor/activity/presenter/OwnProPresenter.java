/*
 * Sends product management requests for the view: the product list, the top flag, delete, putting
 * a product online or offline, loading a product's detail for editing, an image upload, and
 * setting or deleting a store banner. Each method sends one request through ApiRetrofit, or
 * ApiRetrofit2 for the upload, on an IO thread. It handles the answer on the main thread and
 * reports success through its own callback on the view. Every method except the list fetch shows a
 * waiting dialog first and hides it on success. Errors go to ApiErrorHelper. No list or page state
 * is kept here; callers pass the page, ids and positions in each call.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.AddProActivity;
import com.telvidor.activity.view.OwnProManagerView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.GetProDetailBean;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.NormalBean;
import com.telvidor.bean.OffLineBean;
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

public class OwnProPresenter extends BasePresenter<OwnProManagerView>{
    public OwnProPresenter(BaseActivity context_) {
        super(context_);
    }
    /**
     * Fetches one page from myprolst with a fixed size of 20 rows and the given status. The whole
     * bean goes to getdatasucc, so replacing or appending rows is up to the view. No waiting
     * dialog is shown for this request.
     */
    public void getownprolst(int page,String status){
        ApiRetrofit.getInstance().myprolst(page,20,status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<MyProLstBean>(mContext) {
            @Override
            public void onNext(MyProLstBean myProLstBean) {
                getView().getdatasucc(myProLstBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_,e);
            }
        });
    }

    /**
     * goods_id is sent as a string, so 57 goes out as "57". goods_top is passed unchanged, and the
     * response bean is handed to setistopsucc.
     */
    public void setzdstatus(int goods_id,int goods_top){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().setistop(goods_id+"",goods_top)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<NormalBean>(mContext) {
            @Override
            public void onNext(NormalBean normalBean) {
                mContext.hideWaitingDialog();
                getView().setistopsucc(normalBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_,e);
            }
        });
    }

    /**
     * pos is not sent to the server. It is handed back to deletesucc together with the response,
     * so the view gets the position of the row the request was made for.
     */
    public void deletepro(int goodid,int pos){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deletepro(goodid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean offLineBean) {
                        mContext.hideWaitingDialog();
                        getView().deletesucc(offLineBean,pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * On success only sjsucc is called; the response bean is not passed on.
     */
    public void online(int goodid){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().online(goodid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean offLineBean) {
                        mContext.hideWaitingDialog();
                        getView().sjsucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * On success only xjsucc is called; the response bean is not passed on.
     */
    public void offline(int goodid){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().offline(goodid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean offLineBean) {
                        mContext.hideWaitingDialog();
                        getView().xjsucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Loads the offline detail of one product and opens AddProActivity with the whole bean under
     * the key "bean". putParcelable requires the bean to be Parcelable.
     */
    public void getprodetail(int goodid){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getproofflinedetail(goodid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetProDetailBean>(mContext) {
                    @Override
                    public void onNext(GetProDetailBean proDetailBean) {
                        mContext.hideWaitingDialog();
                        bundle.putParcelable("bean",proDetailBean);
                        jumpToActivityForBundle(AddProActivity.class,bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }


    /**
     * Checks connectivity first. With no network it shows a toast, hides the dialog again and
     * sends nothing. Otherwise it uploads the file and passes the URL from the response to
     * uploadlburlsucc. This method hides the dialog on error as well as on success.
     */
    public void uploadlbimg(File file){
        mContext.showWaitingDialog("加载中...");
        if (!NetUtils.isNetworkAvailable(mContext)){
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
        }else {
            RequestBody requestFile2=RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // The file goes out as a multipart part named img, carrying its own file name, with
            // its contents sent as multipart/form-data.
            MultipartBody.Part body2=MultipartBody.Part.createFormData("img",file.getName(),requestFile2);
            ApiRetrofit2.getInstance().upload(body2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                        @Override
                        public void onNext(UpLoadBean upLoadBean) {
                            mContext.hideWaitingDialog();
                            getView().uploadlburlsucc(upLoadBean.getData().getUrl());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mContext.hideWaitingDialog();
                            ApiErrorHelper.handleCommonError(context_,e);
                        }
                    });
        }

    }

    /**
     * Sends a product id and an image URL to setmainbanner. On success it hides the dialog and
     * calls sestorebannersucc, which gets no data.
     */
    public void submitbanner(String product_id,String image_url){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().setmainbanner(product_id,image_url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalBean>(mContext) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        mContext.hideWaitingDialog();
                        getView().sestorebannersucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Deletes a banner by its id and reports success through deletemmainbannersucc, which gets no
     * data.
     */
    public void deletebanner(String id){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deletemainbanner(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalBean>(mContext) {
                    @Override
                    public void onNext(NormalBean normalBean) {
                        mContext.hideWaitingDialog();
                        getView().deletemmainbannersucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
