/*
 * Handles changing an order's delivery address: getorderdetail loads the order and hands it to the
 * view, and submit sends the new address fields. Both run on the IO scheduler, report to the view
 * on the main thread and send failures to ApiErrorHelper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ChangeAddressView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ChangeAddressBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeAddressPresenter extends BasePresenter<ChangeAddressView> {
    public ChangeAddressPresenter(BaseActivity mContext) {
        super(mContext);
    }
    /*拿到订单信息*/
    public void getorderdetail(String orderid) {
        // No waiting dialog is shown for this load; the OrderDetailBean goes straight to
        // getordersucc.
        ApiRetrofit.getInstance().getorderdetail(orderid)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<OrderDetailBean>(mContext) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {

                        getView().getordersucc(orderDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }
    /*提交订单信息*/
    public void submit(String orderId,String province,String city,String country,String detailaddr,String uername,String mobile) {
        mContext.showWaitingDialog("");
        // The seven arguments are passed to changeorderaddress by position, in the same order as
        // submit's parameters. Callers have to keep orderId, province, city, country, detail
        // address, user name and mobile in that order.
        ApiRetrofit.getInstance().changeorderaddress(orderId,province,city,country,detailaddr,uername,mobile)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<ChangeAddressBean>(mContext) {
                    @Override
                    public void onNext(ChangeAddressBean changeAddressBean) {
                        mContext.hideWaitingDialog();
                        // The ChangeAddressBean is forwarded whole once the dialog is closed.
                        getView().changesucc(changeAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }
}
