/*
 * Drives order confirmation. It loads the default shipping address into the view, keeps the chosen
 * address id, and asks for a delivery fee. It then submits either a single-product order or a cart
 * order. addressid starts empty, and both submit methods refuse with a toast until
 * getdefaultaddress finds an address or setaddressid is called. After a successful submit, the
 * order ids, total price and count go into the shared bundle, and SelectPayWayActivity is opened.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.telvidor.activity.SelectPayWayActivity;
import com.telvidor.activity.view.ConfimOrderView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DefaultAddressBean;
import com.telvidor.bean.SelProBean;
import com.telvidor.bean.SubCartBean;
import com.telvidor.bean.SubConfimOrderBean;
import com.telvidor.bean.SubConfimShoppingCartBean;
import com.telvidor.bean.TranslateKDMoneyBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfimPresenter extends BasePresenter<ConfimOrderView> {
    /**
     * Holds the selected address id as text, for example 12 becomes "12". An empty string means no
     * address is chosen yet.
     */
    String addressid="";

    /**
     * A single Bundle is reused for every submit, so each put overwrites the earlier "id",
     * "totalprice" and "num" values.
     */
    Bundle bundle = new Bundle();
    public ConfimPresenter(BaseActivity context) {
        super(context);
    }

    public void getdefaultaddress() {
        ApiRetrofit.getInstance().getdefaultaddress().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<DefaultAddressBean>(mContext) {
            @Override
            public void onNext(DefaultAddressBean datas) {
                // A non-null address field is taken to mean a default address exists. Otherwise
                // the select-address view is shown and addressid stays as it was.
                if (datas.getData().getAddress()!=null){
                    getView().confim_seladdlessone().setVisibility(View.GONE);
                    addressid = datas.getData().getId()+"";
                    getView().confim_name().setText(datas.getData().getRecipient());
                    getView().confim_phone().setText(datas.getData().getPhone());
                    getView().confim_address().setVisibility(View.VISIBLE);
                    // Province, city, district and street are joined with no separator.
                    getView().confim_address().setText(datas.getData().getProvince()+datas.getData().getCity()+datas.getData().getDistrict()+datas.getData().getAddress());
                    // addressid is set before this call, so the view's fee recalculation can use
                    // the new address.
                    getView().translatekdost();
                }else {
                    getView().confim_seladdlessone().setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
    /**
     * Example: id 7 stores "7" and then triggers the same fee recalculation as loading the default
     * address.
     */
    public void setaddressid(int id) {
        this.addressid = id+"";
        getView().translatekdost();
    }

    /**
     * A null is_levelup becomes "0" and a null task_id becomes "". num and totalprice are not used
     * in the request beyond num. They are read back in onNext to fill the bundle for the payment
     * screen.
     */
    public void submit(String proid,final String num, final String totalprice, String is_levelup, String task_id) {
        if (addressid.isEmpty()){
            UIUtils.showToast("请先添加收货地址");
            return;
        }
        mContext.showWaitingDialog("加载中...");
        // The fourth argument is the caller's is_levelup ("0" when absent); a null task_id is
        // sent as an empty string.
        ApiRetrofit.getInstance().subconfimorder(proid,
                num,addressid,is_levelup==null?"0":is_levelup,task_id==null?"":task_id,getView().confim_leavemsg().getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubConfimOrderBean>(mContext) {
                    @Override
                    public void onNext(SubConfimOrderBean datas) {
                        mContext.hideWaitingDialog();
                        // The single order id is wrapped in a list so that both submit paths store
                        // "id" as an Integer ArrayList.
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(datas.getData().getOrder_id());
                        bundle.putIntegerArrayList("id",ids);
                        bundle.putString("totalprice",totalprice);
                        bundle.putString("num",num);
                        jumpToActivityForBundle(SelectPayWayActivity.class, bundle);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Builds a SubCartBean holding the address id, the trimmed memo text and one entry per
     * selected item, then posts it as JSON. An empty itemBeanList still sends a request with an
     * empty items array.
     */
    public void subitfromshoppingcart(ArrayList<SelProBean> itemBeanList, final String totalnum, final String totalprice) {
        if (addressid.isEmpty()){
            UIUtils.showToast("请先添加收货地址");
            return;
        }
        mContext.showWaitingDialog("加载中...");

        SubCartBean subCartBean = new SubCartBean();
        subCartBean.setAddress_id(addressid);
        subCartBean.setMemo(getView().confim_leavemsg().getText().toString().trim());
        ArrayList<SubCartBean.items> items = new ArrayList<>();
        // Only num and product_item_id are copied from each SelProBean. Other fields of the
        // selection are not sent.
        for (int i = 0; i < itemBeanList.size(); i++) {
            SubCartBean.items it = new SubCartBean.items();


            it.setNum(itemBeanList.get(i).getNum());

            it.setProduct_item_id(itemBeanList.get(i).getProduct_item_id());
            items.add(it);
        }
        subCartBean.setItems(items);

        // The Gson output is logged at error level before it is sent.
        String data = new Gson().toJson(subCartBean);
        Log.e("++++",data);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        ApiRetrofit.getInstance().subconfimnmshoppingcart(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubConfimShoppingCartBean>(mContext) {
                    @Override
                    public void onNext(SubConfimShoppingCartBean datas) {
                        mContext.hideWaitingDialog();
                        ArrayList<Integer> ids = new ArrayList<>();
                        // Each returned order id is copied into a new list. An order for several
                        // shops can yield several ids, and all of them go to the payment screen.
                        for (int i=0;i<datas.getData().getOrder_ids().size();i++){
                            ids.add(datas.getData().getOrder_ids().get(i));
                        }
                        bundle.putIntegerArrayList("id",ids);
                        bundle.putString("totalprice",totalprice);
                        bundle.putString("num",totalnum);
                        jumpToActivityForBundle(SelectPayWayActivity.class, bundle);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public String getaddressid() {
        return addressid;
    }

    /**
     * data is a JSON string built by the caller. The TranslateKDMoneyBean reply goes to
     * translatesucc, and the dialog is hidden only in onNext.
     */
    public void translatekdmoney(String data) {
        mContext.showWaitingDialog("");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        ApiRetrofit.getInstance().translatekdmoney(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<TranslateKDMoneyBean>(mContext) {
            @Override
            public void onNext(TranslateKDMoneyBean datas) {
                mContext.hideWaitingDialog();
                getView().translatesucc(datas);
            }
            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }

        });
    }
}
