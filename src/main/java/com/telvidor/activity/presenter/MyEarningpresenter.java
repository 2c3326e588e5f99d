/*
 * Fetches the data for an earnings screen: earnings summary data, plus four paged lists (shop,
 * withdrawal, and the jj and yj lists). Each method makes one request, switches to the main thread
 * and hands the parsed bean to its own MyEarningView callback. Failures go to ApiErrorHelper. The
 * presenter keeps no state and calls can come in any order, so paging is tracked by the caller,
 * which passes the page number through unchanged.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.MyEarningView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.EarnAboutBean;
import com.telvidor.bean.MyEarnBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyEarningpresenter extends BasePresenter<MyEarningView> {
    public MyEarningpresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getshopdata(int page){
        // Like the other paged methods here, the page argument goes straight to the request, with
        // no range check.
        ApiRetrofit.getInstance().getmyearnshop(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyEarnBean>(mContext) {
                    @Override
                    public void onNext(MyEarnBean bean) {
                        getView().getmyearnsuccc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public void getwithdrawlst(int page){
        ApiRetrofit.getInstance().getmyearnwithdrawlst(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyEarnBean>(mContext) {
                    @Override
                    public void onNext(MyEarnBean myEarnBean) {
                        getView().getwithdrawlstsucc(myEarnBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * The only request here without a page argument, and the only one whose response type is
     * EarnAboutBean rather than MyEarnBean.
     */
    public void getearnaboutdata(){
        ApiRetrofit.getInstance().getearnaboutdata().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EarnAboutBean>(mContext) {
                    @Override
                    public void onNext(EarnAboutBean earnAboutBean) {
                        getView().getearndatasucc(earnAboutBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public void getjjdata(int page){
        ApiRetrofit.getInstance().getmyearnjjlst(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyEarnBean>(mContext) {
                    @Override
                    public void onNext(MyEarnBean bean) {
                        getView().getjjdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    public void getyjdata(int page){
        ApiRetrofit.getInstance().getmyearnyjlst(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyEarnBean>(mContext) {
                    @Override
                    public void onNext(MyEarnBean bean) {
                        getView().getyjdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
