/*
 * Loads one order's details and fills the detail screen. getdetail stores the OrderDetailBean and
 * hands it to the view, then showdata sets the status text, chooses from the order status which
 * action buttons show and what they say, fills in the recipient, times and shop name, and attaches
 * a DetailOrderAdapter2. The other methods post one order action each: confirm receipt, cancel,
 * cancel the after-sales request, delete, or delay receipt. On success each of these closes the
 * detail screen through the static OrderDetailActivity.instance. getLogistiics passes logistics
 * data to the view. Requests run on the io scheduler and return on the main thread.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.adapter.DetailOrderAdapter2;
import com.telvidor.activity.view.OrderDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.ConfimOrderBean;
import com.telvidor.bean.DeleteOrderBean;
import com.telvidor.bean.LaterReceveBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.bean.WLDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * The bean from the last successful getdetail; it stays null until then and is read through
     * getbean.
     */
    OrderDetailBean orderDetailBean_;
    /**
     * Replaced on every showdata call, so reloading the order gives the list a new adapter.
     */
    DetailOrderAdapter2 detailOrderAdapter;

    public OrderDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * No waiting dialog is shown for this load; the result reaches the view callback first and is
     * then bound to the widgets by showdata.
     */
    public void getdetail(String order_no) {
        Observable<OrderDetailBean> observable = ApiRetrofit.getInstance().getorderdetail(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailBean>(mContext) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        // The bean is stored before the view callbacks run, so getbean already
                        // returns this order inside getordersucc.
                        orderDetailBean_ = orderDetailBean;
                        getView().getordersucc(orderDetailBean);
                        showdata(orderDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Binds the order to the view. Through the switch, the status decides the text and visibility
     * of three buttons, detail_confim, detail_state3 and detail_wl, and also whether
     * detail_shlater shows; the fields after the switch are filled the same way for every status.
     */
    private void showdata(OrderDetailBean orderDetailBean) {
        getView().detail_state().setText(orderDetailBean.getData().getStatus_name());

        orderDetailBean.getData().getPay();
        orderDetailBean.getData().getShipping_fee();
        // Handles status codes 1, 2, 3, 4, 5, 9, 10 and 11. Any other value falls through with no
        // case, and the buttons keep their current state. For example, status 3 labels
        // detail_confim "确认收货", labels detail_wl "查看物流" and shows detail_shlater.
        switch (orderDetailBean.getData().getStatus()) {
            //待付款
            case 1:
                getView().detail_confim().setVisibility(View.VISIBLE);
                getView().detail_confim().setText("付款");
                getView().detail_state3().setVisibility(View.VISIBLE);
                getView().detail_state3().setText("取消订单");
                getView().detail_wl().setVisibility(View.VISIBLE);
                getView().detail_wl().setText("修改地址");
                getView().detail_shlater().setVisibility(View.GONE);
                break;
            //待发货
            case 2:

                getView().detail_confim().setVisibility(View.GONE);


                getView().detail_wl().setVisibility(View.VISIBLE);
                getView().detail_wl().setText("修改地址");

                getView().detail_shlater().setVisibility(View.GONE);
                // The after-sales button is hidden when is_levelup == 1 or is_task == 1; with both
                // 0 it shows "售后". Statuses 3, 4 and 5 repeat the same test.
                if (orderDetailBean.getData().getIs_levelup() == 1 || orderDetailBean.getData().getIs_task() == 1) {
                    getView().detail_state3().setVisibility(View.GONE);
                } else {
                    getView().detail_state3().setVisibility(View.VISIBLE);
                    getView().detail_state3().setText("售后");
                }
                break;
            //待收货
            case 3:
                getView().detail_confim().setVisibility(View.VISIBLE);
                getView().detail_confim().setText("确认收货");
                //升级单或任务单不显示售后
                if (orderDetailBean.getData().getIs_levelup() == 1 || orderDetailBean.getData().getIs_task() == 1) {
                    getView().detail_state3().setVisibility(View.GONE);
                } else {
                    getView().detail_state3().setVisibility(View.VISIBLE);
                    getView().detail_state3().setText("售后");
                }

                getView().detail_wl().setVisibility(View.VISIBLE);
                getView().detail_wl().setText("查看物流");
                // Status 3 is the only case that makes detail_shlater visible.
                getView().detail_shlater().setVisibility(View.VISIBLE);
                break;
            //待评价
            case 4:
                getView().detail_confim().setVisibility(View.VISIBLE);
                getView().detail_confim().setText("评价");

                //升级单或任务单不显示售后
                if (orderDetailBean.getData().getIs_levelup() == 1 || orderDetailBean.getData().getIs_task() == 1) {
                    getView().detail_state3().setVisibility(View.GONE);
                } else {
                    getView().detail_state3().setVisibility(View.VISIBLE);
                    getView().detail_state3().setText("售后");
                }
                getView().detail_wl().setVisibility(View.VISIBLE);
                getView().detail_wl().setText("查看物流");

                getView().detail_shlater().setVisibility(View.GONE);
                break;
            //已完成
            case 5:
                //升级单或任务单不显示售后
                if (orderDetailBean.getData().getIs_levelup() == 1 || orderDetailBean.getData().getIs_task() == 1) {

                    getView().detail_state3().setVisibility(View.GONE);
                } else {
                    getView().detail_state3().setVisibility(View.VISIBLE);
                    getView().detail_state3().setText("售后");

                }
                getView().detail_wl().setVisibility(View.VISIBLE);
                // For statuses 5 and 9 the detail_wl button is labeled "删除订单", while statuses 1 to
                // 4 give it an address or logistics label, so one button carries different actions
                // depending on the status.
                getView().detail_wl().setText("删除订单");
                getView().detail_confim().setVisibility(View.GONE);
                getView().detail_shlater().setVisibility(View.GONE);
                break;
            //已关闭
            case 9:
                getView().detail_state3().setVisibility(View.GONE);
                getView().detail_wl().setVisibility(View.VISIBLE);
                getView().detail_wl().setText("删除订单");
                getView().detail_confim().setVisibility(View.GONE);
                getView().detail_shlater().setVisibility(View.GONE);
                break;

            case 10:
                // Status 10 turns detail_state3 into "取消申请售后", hides detail_wl, and labels
                // detail_confim "查看售后详情".
                getView().detail_state3().setVisibility(View.VISIBLE);
                getView().detail_state3().setText("取消申请售后");
                getView().detail_wl().setVisibility(View.GONE);
                getView().detail_confim().setVisibility(View.VISIBLE);
                getView().detail_shlater().setVisibility(View.GONE);
                getView().detail_confim().setText("查看售后详情");
                break;

            case 11:
                // Status 11 sets only detail_state3 and detail_confim, so detail_wl and
                // detail_shlater keep whatever visibility they already had.
                getView().detail_state3().setVisibility(View.GONE);
                getView().detail_confim().setVisibility(View.VISIBLE);
                getView().detail_confim().setText("查看售后详情");
                break;

        }

        getView().detail_name().setText(orderDetailBean.getData().getShipping().getRecipient());
        getView().detail_phone().setText(orderDetailBean.getData().getShipping().getPhone());
        // City and address are joined with no separator; for example, city "A" and address "B 1"
        // give "AB 1".
        String address = orderDetailBean.getData().getShipping().getCity() + orderDetailBean.getData().getShipping().getAddress();
        getView().detail_address().setText(address);
        getView().detail_ddbh().setText(orderDetailBean.getData().getOrder_no());
        getView().detail_cjsj().setText(orderDetailBean.getData().getCreate_time());
        // When getPayment() is null, the payment-time widget is not touched and keeps its current
        // text.
        if (orderDetailBean.getData().getPayment() != null) {
            getView().detail_fksj().setText(orderDetailBean.getData().getPayment().getPayment_time());
        }

        getView().detail_fhsj().setText(orderDetailBean.getData().getShipping_time());
        getView().detail_shopname().setText(orderDetailBean.getData().getStore().getName());

        // The adapter is given the whole bean, not only a list of items.
        detailOrderAdapter = new DetailOrderAdapter2(mContext, orderDetailBean);
        getView().detail_lst().setAdapter(detailOrderAdapter);
        // The list is made unfocusable in both touch and non-touch mode, so it does not take focus
        // when its adapter is set.
        getView().detail_lst().setFocusable(false);
        getView().detail_lst().setFocusableInTouchMode(false);
    }


    public void receive(String order_no) {
        // Confirms receipt through confimorder. On success it shows a toast and finishes the
        // screen held in the static OrderDetailActivity.instance, but leaves that field set.
        mContext.showWaitingDialog("加载中...");
        Observable<ConfimOrderBean> observable = ApiRetrofit.getInstance().confimorder(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ConfimOrderBean>(mContext) {
                    @Override
                    public void onNext(ConfimOrderBean confimOrderBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("确认收货成功");
                        OrderDetailActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Returns null until getdetail has succeeded at least once.
     */
    public OrderDetailBean getbean() {
        return orderDetailBean_;
    }

    //取消订单
    public void cancelorder(String order_no) {
        // Cancels the order through cancelorder. Success follows the same pattern as receive: a
        // toast, then finish on the static instance, which is not cleared.
        mContext.showWaitingDialog("加载中...");
        Observable<CancelOrderBean> observable = ApiRetrofit.getInstance().cancelorder(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("订单已取消");
                        OrderDetailActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //取消订单售后申请
    public void setcancelsqsh(String order_no) {
        // Posts reflusesqsh for the order. On success it finishes the detail activity, then sets
        // OrderDetailActivity.instance to null so the static field stops referring to the finished
        // screen.
        mContext.showWaitingDialog("");
        Observable<RfluseSHBean> observable = ApiRetrofit.getInstance().reflusesqsh(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean rfluseSHBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已取消申请");
                        OrderDetailActivity.instance.finish();
                        OrderDetailActivity.instance = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //删除订单
    public void deleteorder(String order_no) {
        // Deletes the order through deleteorder. Like setcancelsqsh, it finishes the screen and
        // then clears the static instance.
        mContext.showWaitingDialog("");
        Observable<DeleteOrderBean> observable = ApiRetrofit.getInstance().deleteorder(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteOrderBean>(mContext) {
                    @Override
                    public void onNext(DeleteOrderBean deleteOrderBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已删除");
                        OrderDetailActivity.instance.finish();
                        OrderDetailActivity.instance = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    //设置稍后收货
    public void setReceiveLater(String delay_day, String order_id) {
        // The delay comes first in this signature, but setlaterreceive takes the order id first
        // and the delay second, so callers must keep this method's order.
        mContext.showWaitingDialog("");
        // The arguments are swapped here to match setlaterreceive's parameter order.
        Observable<LaterReceveBean> observable = ApiRetrofit.getInstance().setlaterreceive(order_id, delay_day);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LaterReceveBean>(mContext) {
                    @Override
                    public void onNext(LaterReceveBean laterReceveBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已设置");
                        OrderDetailActivity.instance.finish();
                        OrderDetailActivity.instance = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Fetches logistics data without a waiting dialog and passes the bean unchanged to
     * getwldatasucc.
     */
    public void getLogistiics(String order_no) {
        Observable<WLDataBean> observable = ApiRetrofit.getInstance().getwldata(order_no);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WLDataBean>(mContext) {
                    @Override
                    public void onNext(WLDataBean wlDataBean) {
                        getView().getwldatasucc(wlDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
