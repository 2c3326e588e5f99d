/*
 * Drives an order list screen: it fetches pages of orders for the current status filter, fills an
 * OrderStateAdapter wrapped in an LRecyclerViewAdapter, and posts the per-state order counts over
 * EventBus. initView must run first, because it creates the adapters and the popup that getlst,
 * addFootView and the click handlers use, and it wires pull-to-refresh and load-more to getlst.
 * The fields page and status are shared state: refresh and setstatus reset page to 1, load-more
 * raises it, and a failed load lowers it again. Row actions either open another activity through
 * one shared Bundle, or confirm in a dialog and then call an order endpoint, reloading the list on
 * success.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.AfterSaleActivity;
import com.telvidor.activity.ChangeAddressActivity;
import com.telvidor.activity.LogisticsActivity;
import com.telvidor.activity.OrderDetailActivity;
import com.telvidor.activity.PJActivity;
import com.telvidor.activity.SHDetailActivity;
import com.telvidor.activity.SHDetailHHActivity;
import com.telvidor.activity.SHDetailTKActivity;
import com.telvidor.activity.SelectPayWayActivity;
import com.telvidor.activity.ShopDetailActivity2;
import com.telvidor.activity.adapter.OrderStateAdapter;
import com.telvidor.activity.view.MyOrderView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CancelOrderBean;
import com.telvidor.bean.ConfimOrderBean;
import com.telvidor.bean.DeleteOrderBean;
import com.telvidor.bean.GuessLikeBean;
import com.telvidor.bean.LaterReceveBean;
import com.telvidor.bean.OrderBean;
import com.telvidor.bean.OrderCountBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.pop.LaterReceivePopup;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderPresenter2 extends BasePresenter<MyOrderView2> {
    public MyOrderPresenter2(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Current page number, starting at 1; getlst reads it both for the request and to decide
     * whether rows are replaced or appended.
     */
    int page = 1;
    /**
     * Status filter sent with every list request; it stays empty until setstatus changes it.
     */
    String status = "";

    /**
     * Requests the current page for the current status and handles the response on the main
     * thread. A page with fewer than 12 rows marks the list as having no more data, so load-more
     * stops: 12 rows leave load-more on, while 7 rows turn it off.
     */
    public void getlst() {
        ApiRetrofit.getInstance().orderlst(page, "" + status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        // Every response, including load-more pages, posts a new OrderCountBean
                        // built from the four counts, so EventBus subscribers can update their
                        // totals.
                        EventBus.getDefault().post(new OrderCountBean(orderBean.getData().getCount().getAll(), orderBean.getData().getCount().getPaid(), orderBean.getData().getCount().getFinish(), orderBean.getData().getCount().getRefund()));
                        // Page 1 replaces the adapter's rows, which a refresh or a status change
                        // needs; any later page is appended after the rows already shown.
                        if (page == 1) {
                            orderStateAdapter.setDataList(orderBean.getData().getList());
                        } else {
                            orderStateAdapter.addAll(orderBean.getData().getList());
                        }
                        // Ends the running refresh or load-more with the number of rows received,
                        // then redraws through the wrapping adapter.
                        getView().allorder_lst().refreshComplete(orderBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        if (orderBean.getData().getList().size() < 12) {
                            getView().allorder_lst().setNoMore(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                        // Undoes the increment made by load-more, so the next attempt asks for the
                        // same page again: if loading page 3 fails, page goes back to 2 and the
                        // next load-more asks for 3. Page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        // Ends the refresh or load-more with zero rows so the list's progress
                        // state stops.
                        getView().allorder_lst().refreshComplete(0);
                    }
                });
    }

    //确认收货
    private void qrshorder(String order_id) {
        // A waiting dialog stays up until the confirm request answers.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().confimorder(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ConfimOrderBean>(mContext) {
                    @Override
                    public void onNext(ConfimOrderBean confimOrderBean) {
                        mContext.hideWaitingDialog();
                        // After a successful confirm the list is reloaded with a forced refresh,
                        // so the order shows its new state.
                        getView().allorder_lst().forceToRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //取消订单
    private void cancel(String order_id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().cancelorder(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CancelOrderBean>(mContext) {
                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        mContext.hideWaitingDialog();
                        // As with confirming, a successful cancel reloads the list with a forced
                        // refresh.
                        getView().allorder_lst().forceToRefresh();


                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Row adapter holding the orders; it is created in initView, and the click handlers read rows
     * from it by position.
     */
    OrderStateAdapter orderStateAdapter;

    /**
     * Wrapper adapter that is set on the list view; footer views and change notifications go
     * through it.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * One Bundle shared by every navigation handler below; each handler puts its own keys, and
     * keys put by earlier clicks are not removed here.
     */
    Bundle bundle = new Bundle();
    /**
     * Popup for choosing a later receive time; its confirm callback passes the time and the order
     * id to setReceiveLater.
     */
    LaterReceivePopup laterReceivePopup;

    /**
     * Creates the popup and the adapters, wires each row action, then configures the list view and
     * its listeners. It must run before any method that uses orderStateAdapter,
     * mLRecyclerViewAdapter or laterReceivePopup, since they are null until then.
     */
    public void initView() {
        laterReceivePopup = new LaterReceivePopup(mContext);
        laterReceivePopup.setClick(new LaterReceivePopup.Click() {
            @Override
            public void confim(String time, String id) {
                setReceiveLater(time, id);
            }
        });
        orderStateAdapter = new OrderStateAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(orderStateAdapter);

        orderStateAdapter.setItemClick(new OrderStateAdapter.ItemClick() {
            @Override
            //去支付
            public void pay(int positon) {
                // The payment screen takes a list of order ids; here the list holds only the
                // clicked row's id, and the row's pay amount and item count go along as strings.
                ArrayList<Integer> id = new ArrayList<>();
                id.add(orderStateAdapter.getDataList().get(positon).getId());
                bundle.putIntegerArrayList("id", id);
                bundle.putString("totalprice", "" + orderStateAdapter.getDataList().get(positon).getPay());
                bundle.putString("num", "" + orderStateAdapter.getDataList().get(positon).getNum());
                jumpToActivityForBundle(SelectPayWayActivity.class, bundle);
            }

            @Override
            //评价
            public void pj(String order_id, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list, int position) {
                bundle.putString("order_id", order_id);
                bundle.putParcelableArrayList("product_item_id", list);
                jumpToActivityForBundle(PJActivity.class, bundle);
            }


            @Override
            //订单详情
            public void detail(String id, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> goodslst) {
                bundle.putString("id", id);
                bundle.putParcelableArrayList("product_item_id", goodslst);
                jumpToActivityForBundle(OrderDetailActivity.class, bundle);
            }

            @Override
            //确认收货
            public void qrsh(String order_id) {
                // Receipt is confirmed in a dialog first; only the positive button calls
                // qrshorder, and the negative button just closes the dialog.
                new AlertDialog(mContext).builder().setTitle("提示")
                        .setMsg("是否确认收货").setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qrshorder(order_id);
                    }
                }).show();
            }

            @Override
            //删除
            public void delete(String order_id) {
                // Deleting also needs confirmation, and deleteorder runs only from the positive
                // button.
                new AlertDialog(mContext).builder().setTitle("")
                        .setMsg("确定删除记录").setCancelable(false)
                        .setNegativeButton("关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteorder(order_id);
                    }
                }).show();
            }

            @Override
            //取消订单
            public void cancelorder(String order_id, int position) {
                // Orders whose is_task is 1 cannot be cancelled by the buyer: a one-button notice
                // is shown and the method returns before any request. Every other order gets a
                // confirm dialog that calls cancel.
                if (orderStateAdapter.getDataList().get(position).getIs_task() == 1) {
                    new AlertDialog(mContext).builder().setTitle("")
                            .setMsg("直通车不允许买家取消订单").setCancelable(false)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                    return;
                }
                new AlertDialog(mContext).builder().setTitle("提示")
                        .setMsg("是否确定取消该订单").setCancelable(false)
                        .setNegativeButton("放弃", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel(order_id);
                    }
                }).show();
            }

            @Override
            //售后
            public void sqsh(int position) {
                // The row object itself is cast to Parcelable and sent whole to the after-sale
                // screen.
                bundle.putParcelable("itemsBean", (Parcelable) orderStateAdapter.getDataList().get(position));
                jumpToActivityForBundle(AfterSaleActivity.class, bundle);
            }

            @Override
            public void ckwl(String order_id) {
                bundle.putString("orderid", order_id);
                jumpToActivityForBundle(LogisticsActivity.class, bundle);

            }

            @Override
            //取消售后申请
            public void cancelsqsh(String order_id) {
                // Unlike cancel and delete, this sends the request at once, without a confirm
                // dialog.
                setcancelsqsh(order_id);
            }

            @Override
            public void changeaddress(int position) {
                // The row's numeric id is sent as a string under the key orderid.
                bundle.putString("orderid", "" + orderStateAdapter.getDataList().get(position).getId());
                jumpToActivityForBundle(ChangeAddressActivity.class, bundle);
            }

            @Override
            public void shlater(String orderid) {
                // The popup keeps the order id so that its confirm callback can hand it back
                // together with the chosen time.
                laterReceivePopup.setorderid(orderid);
                laterReceivePopup.showPopupWindow();

            }

            @Override
            public void shdetail(String order_id, int position) {
                bundle.putString("refund_type", orderStateAdapter.getDataList().get(position).getRefund_type());
                bundle.putString("order_id", order_id);
                bundle.putString("shopname", orderStateAdapter.getDataList().get(position).getStore_name());

                // refund_type must be a numeric string. The values 1, 2 and 3 each open a
                // different detail screen, and any other number opens nothing. A non-numeric value
                // makes parseInt throw NumberFormatException. For example, "2" opens
                // SHDetailActivity.
                switch (Integer.parseInt(orderStateAdapter.getDataList().get(position).getRefund_type())) {
                    case 1:
                        //退款
                        jumpToActivityForBundle(SHDetailTKActivity.class, bundle);
                        break;
                    case 2:
                        //售后
                        jumpToActivityForBundle(SHDetailActivity.class, bundle);
                        break;
                    case 3:
                        //还货
                        jumpToActivityForBundle(SHDetailHHActivity.class, bundle);
                        break;
                }


            }

            @Override
            public void goshop(int position) {
                // The store id is sent as a string under the key storeid.
                bundle.putString("storeid", "" + orderStateAdapter.getDataList().get(position).getStore_id());
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);

            }
        });

        // Attaches the wrapping adapter, a divider decoration and a vertical linear layout to the
        // list, then sets its progress styles and footer hints.
        getView().allorder_lst().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().allorder_lst().addItemDecoration(divider);
        getView().allorder_lst().setRefreshProgressStyle(23);
        getView().allorder_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().allorder_lst().setLoadingMoreProgressStyle(22);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        getView().allorder_lst().setLayoutManager(linearLayoutManager);
        getView().allorder_lst().setFooterViewHint("拼命加载中", "", "网络不给力啊，点击再试一次吧");
        // Load-more and pull refresh are both enabled; the two listeners below are where page
        // changes before getlst is called.
        getView().allorder_lst().setLoadMoreEnabled(true);
        getView().allorder_lst().setPullRefreshEnabled(true);
        getView().allorder_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request, and it is rolled back if the
                // request fails.
                page++;
                getlst();
            }
        });
        getView().allorder_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page, so getlst replaces the rows
                // instead of appending to them.
                page = 1;
                getlst();
            }
        });
    }

    /**
     * Saves the chosen receive time for the order. On success it shows a toast and reloads page 1
     * by calling getlst directly, not through the list view's refresh.
     */
    private void setReceiveLater(String time, String orderid) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().setlaterreceive(orderid, time).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LaterReceveBean>(mContext) {
                    @Override
                    public void onNext(LaterReceveBean laterReceveBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已设置");
                        // page is reset before getlst, so the response replaces the rows instead
                        // of being appended.
                        page = 1;
                        getlst();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    //删除订单
    private void deleteorder(String orderid) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().deleteorder(orderid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteOrderBean>(mContext) {
                    @Override
                    public void onNext(DeleteOrderBean deleteOrderBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已删除");
                        // After the delete succeeds, a forced refresh reloads the list so the
                        // deleted order no longer shows.
                        getView().allorder_lst().forceToRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    //取消申请售后
    private void setcancelsqsh(String order_id) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().reflusesqsh(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean rfluseSHBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已取消申请");
                        // After the after-sale request is withdrawn, a toast is shown and the list
                        // is reloaded with a forced refresh.
                        getView().allorder_lst().forceToRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Stores the new filter and resets page to 1 before asking the list view to refresh, so the
     * reload sends the new status and replaces the rows.
     */
    public void setstatus(String status) {
        this.status = status;
        page = 1;
        getView().allorder_lst().refresh();
    }

    /**
     * Fetches the guess-like data and hands it to the view; it does not touch page, status or the
     * adapters.
     */
    public void getguesslike() {
        ApiRetrofit.getInstance().getguesslike().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GuessLikeBean>(mContext) {
                    @Override
                    public void onNext(GuessLikeBean guessLikeBean) {
                        getView().getguesslikesucc(guessLikeBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Adds a footer below the order rows through the wrapping adapter; initView must have run,
     * because mLRecyclerViewAdapter is created there.
     */
    public void addFootView(View view) {
        mLRecyclerViewAdapter.addFooterView(view);
    }

}
