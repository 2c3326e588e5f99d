/*
 * Collects a review for an order and posts it, and uploads review images one at a time. The
 * activity calls setOrderData and setstar first, and their values wait in the fields until submit
 * reads them. setOrderData must come before submit, because submit walks databeans_. uploadlbimg
 * sends one file as multipart and gives the server URL back to the view. submit takes a list of
 * image URLs, serializes a PJBean to JSON and closes the review screens on success.
 */
package com.telvidor.activity.presenter;

import com.google.gson.Gson;
import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.PJActivity;
import com.telvidor.activity.view.PJView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.api.ApiRetrofit2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.OrderBean;
import com.telvidor.bean.PJBean;
import com.telvidor.bean.PJSubBean;
import com.telvidor.bean.UpLoadBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PJpresenter extends BasePresenter<PJView> {

    /**
     * For every item, the three star values are sent as score1, score2 and score3, in that order.
     */
    int ztstar_;
    int wlstar_;
    int fwstar_;
    String order_id_;

    /**
     * These are the order items under review; submit makes one review entry per element.
     */
    ArrayList<OrderBean.DataBean.ListBean.ItemsBean> databeans_;

    public PJpresenter(BaseActivity context) {
        super(context);
    }

    //最后提交评价
    public void submit(ArrayList<String> listimages) {

        PJBean pjBean = new PJBean();
        pjBean.setOrder_id(order_id_);
        ArrayList<PJBean.items> itemsArrayList = new ArrayList<>();
        // Every entry gets the same content text, the same three scores and the same image list,
        // and only product_item_id differs. An order with three items therefore posts three
        // entries.
        for (int i = 0; i < databeans_.size(); i++) {
            PJBean.items items = new PJBean.items();
            items.setProduct_item_id("" + databeans_.get(i).getProduct_item_id());
            items.setContent(getView().pj_content().getText().toString().trim());
            items.setScore1(ztstar_);
            items.setScore2(wlstar_);
            items.setScore3(fwstar_);
            items.setImgs(listimages);
            itemsArrayList.add(items);
        }
        pjBean.setItems(itemsArrayList);

        String strEntity = new Gson().toJson(pjBean);

        // The JSON string becomes the raw request body with a UTF-8 JSON media type, rather than
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        ApiRetrofit.getInstance().pjsub(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PJSubBean>(mContext) {
                    @Override
                    public void onNext(PJSubBean pjSubBean) {
                        // submit does not show the waiting dialog that is hidden here.
                        mContext.hideWaitingDialog();

                        UIUtils.showToast("评价成功");
                        // The detail screen may not be open, so it is finished only when its
                        // static instance is set; the review screen is finished without a check.
                        if (OrderDetailActivity.instance != null) {
                            OrderDetailActivity.instance.finish();
                        }

                        PJActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public void setstar(int ztstar, int wlstar, int fwstar) {
        this.ztstar_ = ztstar;
        this.wlstar_ = wlstar;
        this.fwstar_ = fwstar;
    }

    public void setOrderData(String order_id, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> itemsBeans) {
        this.order_id_ = order_id;
        this.databeans_ = itemsBeans;
    }

    public void uploadlbimg(File file) {

        // When offline, the waiting dialog is hidden here, since no callback will run to hide it.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            mContext.hideWaitingDialog();
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "img" and keeps the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        ApiRetrofit2.getInstance().upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        // On success the dialog is left as it is, and the view gets both the local
                        // file and its returned URL, so it can pair them.
                        getView().uploadimgsucc(file, upLoadBean.getData().getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.hideWaitingDialog();
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
