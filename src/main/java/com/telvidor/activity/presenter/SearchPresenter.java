/*
 * Feeds the search screen. getfound loads suggested searches, and searchpro and searchshop run a
 * keyword search for products or shops. None of the three shows a waiting dialog. Each request
 * runs on the IO scheduler and delivers its parsed reply to one view callback on the main thread,
 * and errors go to ApiErrorHelper.handleCommonError. Both searches ask only for page 1, and no
 * paging state is kept here.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.SearchView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FoundBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchView> {
    public SearchPresenter(BaseActivity context) {
        super(context);
    }

    //获取推荐搜索
    public void getfound() {
        ApiRetrofit.getInstance().getfound()
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<FoundBean>(mContext) {
                    @Override
                    public void onNext(FoundBean bean) {
                        getView().getfoundsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //返回商品搜索列表
    public void searchpro(String keyword) {
        // Page 1 with the keyword; the other four arguments are empty strings.
        ApiRetrofit.getInstance().getprolst(
                1,
                keyword,
                "",
                "",
                "",
                "")
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<ProLstBean>(mContext) {
                    @Override
                    public void onNext(ProLstBean bean) {
                        getView().getprodatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //返回商铺列表
    public void searchshop(String keyword) {
        // Page 1 with 20 per page, then the keyword, the fixed value 1 and two empty strings.
        ApiRetrofit.getInstance().shopprolst(
                1,
                20,
                keyword,
                1,
                "",
                "")
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseSubscriber<ShopProBean>(mContext) {
                    @Override
                    public void onNext(ShopProBean bean) {
                        getView().getshopdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
