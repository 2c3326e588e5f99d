/*
 * Fetches the supply market product list with its filters, fetches the category list, and submits
 * a batch of product ids as third-party supply. Each method sends one ApiRetrofit request on the
 * IO scheduler and hands the parsed bean to a SupplyMarketView callback on the main thread.
 * addthirdpro is the only method that builds its own JSON body, using the shared gson field, and
 * it also hides the waiting dialog when the request fails. getkindlst shows no dialog.
 */
package com.telvidor.activity.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.telvidor.activity.view.SupplyMarketView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddThirdBean;
import com.telvidor.bean.DeleteCollectBean;
import com.telvidor.bean.KindBean;
import com.telvidor.bean.MarketBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplyMarketPresenter extends BasePresenter<SupplyMarketView> {
    /**
     * One Gson instance is kept for the presenter's lifetime and used only by addthirdpro to
     * serialize the request bean.
     */
    Gson gson=new Gson();

    public SupplyMarketPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getmarketprolst(int page, String keyword, String sort_price, String sort_sale_count, String sort_profit, String price_begin,
                                String price_end, String profit_begin, String profit_end, String classify_id){
        mContext.showWaitingDialog("加载中...");
        // All ten paging, filter and sort values are forwarded unchanged in this order; nothing
        // here checks ranges such as price_begin against price_end.
        ApiRetrofit.getInstance().getsupplymarketlst(page,keyword,sort_price,sort_sale_count,sort_profit,price_begin,price_end,profit_begin,profit_end,classify_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MarketBean>(mContext) {
                    @Override
                    public void onNext(MarketBean model) {
                        mContext.hideWaitingDialog();
                        // page is the method parameter captured by the anonymous subscriber and is
                        // passed back with the model, so the view knows which page the list
                        // belongs to.
                        getView().getdatasucc(model, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //添加第三方供应
    public void addthirdpro(ArrayList<String> listid) {
        // The id list is wrapped in a DeleteCollectBean through setProduct_ids and Gson serializes
        // that bean, so the JSON keys follow that bean's fields; an empty list is still sent.
        DeleteCollectBean deleteCollectBean=new DeleteCollectBean();

        deleteCollectBean.setProduct_ids(listid);
        String so=gson.toJson(deleteCollectBean);
        Log.e("++++",so);
        mContext.showWaitingDialog("");
        // The body is sent as raw JSON with a UTF-8 charset rather than as form fields, so the
        // server receives the serialized bean text as is.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        so);

        ApiRetrofit.getInstance().addthirdpro(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddThirdBean>(mContext) {
                    @Override
                    public void onNext(AddThirdBean model) {
                        mContext.hideWaitingDialog();
                        getView().addthirdsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the dialog is closed before the shared error handler runs.
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //获取分类列表
    public void getkindlst() {
        ApiRetrofit.getInstance().kindlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KindBean>(mContext) {
                    @Override
                    public void onNext(KindBean model) {
                        // The category list has no dialog and no paging; the whole KindBean goes
                        // to getkindsucc.
                        getView().getkindsucc(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
