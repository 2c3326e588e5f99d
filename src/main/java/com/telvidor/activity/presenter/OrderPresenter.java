/*
 * Drives a paged, expandable list of sold orders filtered by state, along with the shipping,
 * refund and detail actions reached from its items. initView must run first: it stores the state,
 * builds the courier popup and the tracking-number dialog, and wires load-more to increment page
 * and call getlst. getlst clears the data and builds a new adapter on page 1, or appends and
 * notifies on later pages. The adapter's callbacks lead to shipping (courier list, popup, number
 * dialog, setfh), refund approval (confirm dialog, setsqsh) or the detail screen. Both successful
 * actions reset page to 1 and reload the list.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.activity.adapter.OrderManagerAdapter2;
import com.telvidor.activity.view.OrderView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.SoldOrderBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.pop.SelKDPopup;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog3;
import com.telvidor.weight.SExpandableListView;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderView> {

    /**
     * The adapter is built on this same list, so appending to it and calling notifyDataSetChanged
     * shows the new rows.
     */
    ArrayList<SoldOrderBean.DataBean.ListBean> data = new ArrayList<>();
    OrderManagerAdapter2 orderManagerAdapter2;
    /**
     * One-based page number; load-more increments it, a failed later page decrements it, and
     * actions reset it to 1.
     */
    int page = 1;
    /**
     * Order-state filter set by initView and sent as text, for example 0 becomes "0".
     */
    int state = 0;
    /**
     * A single bundle reused for every detail jump, so the "id" key is overwritten each time.
     */
    Bundle bundle = new Bundle();
    SelKDPopup selKDPopup;
    /**
     * Holds the order chosen in the fh callback across the asynchronous courier-list and popup
     * flow, so the final confirm can pass it to setfh.
     */
    String order_id_ = "";
    AlertDialog3 alertDialog3;

    public OrderPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Requests the current page for the current state; the page value decides below whether the
     * list is rebuilt or extended.
     */
    public void getlst() {
        ApiRetrofit.getInstance().soldorderlst(page, state + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SoldOrderBean>(mContext) {
                    @Override
                    public void onNext(SoldOrderBean bean) {
                        //下拉加载更多，默认第一次进入
                        if (page == 1) {
                            data.clear();
                            if (orderManagerAdapter2 != null) {
                                // This only drops the old reference; a fresh adapter is created
                                // below on the cleared list.
                                orderManagerAdapter2 = null;
                            }
                            if (!bean.getData().getList().equals("[]")) {
                                data.addAll(bean.getData().getList());
                                orderManagerAdapter2 = new OrderManagerAdapter2(mContext, data);
                                getView().ordermanager_lst().setAdapter(orderManagerAdapter2);
                                // Every group is expanded up front because initView consumes group
                                // clicks, which leaves users unable to expand groups themselves.
                                for (int i = 0; i < orderManagerAdapter2.getGroupCount(); i++) {
                                    getView().ordermanager_lst().expandGroup(i);
                                }
                                orderManagerAdapter2.setItemClick(new OrderManagerAdapter2.ItemClick() {
                                    @Override
                                    public void fh(String order_id) {
                                        // The id is stored before the courier list is fetched,
                                        // because the rest of the shipping flow finishes in later
                                        // callbacks.
                                        order_id_ = order_id;
                                        getkdlst();
                                    }

                                    @Override
                                    public void sqsh(String order_id) {
                                        // The negative button has an empty handler, so choosing it
                                        // makes no request; only the positive button calls
                                        // setsqsh.
                                        new AlertDialog(mContext).builder().setTitle("提示").setMsg("是否确定同意该笔退款").setCancelable(false).
                                                setNegativeButton("取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                }).
                                                setPositiveButton("同意", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        setsqsh(order_id);
                                                    }
                                                }).show();

                                    }

                                    @Override
                                    public void pj(String order_id) {

                                    }

                                    @Override
                                    public void detail(String order_item_id) {
                                        // Overwrites "id" in the shared bundle with this item's id
                                        // before opening the detail screen.
                                        bundle.putString("id", order_item_id);
                                        jumpToActivityForBundle(OrderManagerDetailActivity.class, bundle);
                                    }


                                });
                            }
                        } else {
                            // Later pages append to the shared list and rely on the adapter
                            // created by the first-page load.
                            data.addAll(bean.getData().getList());
                            // Ends the load-more indicator that onLoadMore started.
                            getView().ordermanager_lst().refreshComplete();
                            orderManagerAdapter2.notifyDataSetChanged();
                        }

                        // A page shorter than 12 items is treated as the last one. For example, 7
                        // items call setNoMore(true), while exactly 12 leave load-more enabled.
                        if (bean.getData().getList().size() < 12) {
                            getView().ordermanager_lst().setNoMore(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the increment from onLoadMore so the next attempt asks for
                        // the same page. For example, if page 3 fails, page returns to 2 and the
                        // next load-more requests 3 again; a failed first page keeps page at 1.
                        if (page > 1) {
                            page--;
                            getView().ordermanager_lst().refreshComplete();
                        }
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Fetches the courier list, fills the popup and shows it; selKDPopup is created in initView,
     * so initView must have run before any ship action.
     */
    private void getkdlst() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().kdlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KDLstBean>(mContext) {
                    @Override
                    public void onNext(KDLstBean bean) {
                        mContext.hideWaitingDialog();
                        selKDPopup.setdata(bean);
                        selKDPopup.showPopupWindow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Approves the refund for the order and, on success, reloads the list from the first page so
     * it reflects the order's new state.
     */
    private void setsqsh(String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sqshmanager(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("退款已同意");
                        // Resetting to 1 makes getlst take the clear-and-rebuild branch instead of
                        // appending.
                        page = 1;
                        getlst();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * The type becomes the state filter for every later getlst call; this also builds the dialog
     * and popup objects that later callbacks use.
     */
    public void initView(int type) {
        state = type;
        alertDialog3 = new AlertDialog3(mContext).builder();
        selKDPopup = new SelKDPopup(mContext);
        selKDPopup.setShowsel(new SelKDPopup.showsel() {
            @Override
            public void sel(String name, String code) {
                // The popup is dismissed before the tracking-number dialog opens; the selected
                // courier code is captured for the confirm handler.
                selKDPopup.setdismiss();
                alertDialog3.sethiti(name).setCancelable(false).
                        setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String kddh = alertDialog3.getkind();
                                // An empty tracking number only shows a toast, and no shipping
                                // request is sent.
                                if (kddh.isEmpty()) {
                                    UIUtils.showToast("请输入快递单号");
                                } else {
                                    setfh(order_id_, code, kddh);
                                }
                            }
                        }).show();
            }
        });
        // Only load-more paging is enabled; pull-to-refresh is off, which matches the empty
        // onRefresh below.
        getView().ordermanager_lst().setLoadingMoreEnabled(true);
        getView().ordermanager_lst().setPullRefreshEnabled(false);
        getView().ordermanager_lst().setGroupIndicator(null);
        getView().ordermanager_lst().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;  //表示点击事件被处理，阻止分组展开或收起。
            }
        });
        getView().ordermanager_lst().setFocusable(false);
        getView().ordermanager_lst().setFocusableInTouchMode(false);
        getView().ordermanager_lst().setmLoadingListener(new SExpandableListView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The increment comes before the request, and getlst's error path undoes it if the
                // page fails.
                page++;
                getlst();
            }
        });
    }

    /**
     * Marks the order as shipped with the courier code and tracking number, then reloads the first
     * page.
     */
    private void setfh(String order_id, String code, String kddh) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().fh(order_id, code, kddh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已发货");
                        page = 1;
                        getlst();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Sets the page and loads immediately; for example, setpage(1) clears the list and rebuilds
     * the adapter.
     */
    public void setpage(int page) {
        this.page = page;
        getlst();
    }
}
