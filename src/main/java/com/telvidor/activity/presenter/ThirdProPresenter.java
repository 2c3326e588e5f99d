/*
 * Lists third-party products by page and status, and deletes a product, puts it on sale or takes
 * it off sale by id. Each method sends one ApiRetrofit request on the IO scheduler and calls a
 * ThirdProView method on the main thread. The three per-product actions show a waiting dialog and
 * hide it in onNext, while the list call shows none. Failures in every method go to
 * ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ThirdProView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.OffLineBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdProPresenter extends BasePresenter<ThirdProView> {
    public ThirdProPresenter(BaseActivity mContext) {
        super(mContext);
    }

    //第三方商品列表
    public void getthirdprolst(int page,String status) {
        // status is passed as given; this method does not add its own paging state or dialog.
        ApiRetrofit.getInstance().thirdprolst(page,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyProLstBean>(mContext) {
                    @Override
                    public void onNext(MyProLstBean model) {
                        // The whole MyProLstBean goes to the view; the page is not passed back
                        // with it.
                        getView().getthirdprolstsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //删除商品
    public void deletepro(int id,final int position) {
        // position is never sent to the server; the subscriber holds it and returns it with the
        // result so the view knows which row was deleted.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deletepro(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean model) {
                        mContext.hideWaitingDialog();
                        getView().deletesucc(model,position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    //上架
public void online(int id) {
    // online and offline both receive an OffLineBean, but their callbacks take no argument, so the
    // response content is dropped and only success reaches the view.
    mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().online(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean model) {
                        mContext.hideWaitingDialog();
                        getView().sjsucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    //下架
public void offline(int id) {
    mContext.showWaitingDialog("加载中...");
        // Same flow as online, with the offline request and the xjsucc callback.
        ApiRetrofit.getInstance().offline(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean model) {
                        mContext.hideWaitingDialog();
                        getView().xjsucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the shared handler; neither xjsucc nor any other view
                        // method is called.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
