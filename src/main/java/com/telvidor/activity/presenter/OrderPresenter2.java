/*
 * Shows a paged list of sold orders for one state value, loading each page through ApiRetrofit on
 * an IO thread and handling the reply on the main thread. The rows go into an adapter that is
 * wrapped for the pull-to-refresh list the view exposes. initView must run first: it stores the
 * state, builds the adapters and wires refresh and load-more, which both go through getlst and the
 * shared page counter. Row actions either open other activities through one shared Bundle, or
 * confirm in a dialog and then send a delay or delete request. Each successful action resets page
 * to 1 and reloads the list.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ComplaintOrderActivity;
import com.telvidor.activity.FHActivity;
import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.activity.adapter.OrderMangerStateAdapter;
import com.telvidor.activity.view.OrderView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DeleteOrderBean;
import com.telvidor.bean.DepleyBean;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.bean.SoldOrderBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog3;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter2 extends BasePresenter<OrderView2> {
    /**
     * Wrapper that the list view holds around orderMangerStateAdapter; it is notified after each
     * page is loaded so that the new rows are drawn.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    OrderMangerStateAdapter orderMangerStateAdapter;
    /**
     * Page number sent with each request, starting at 1. Page 1 replaces the adapter's rows and
     * any higher page appends to them. Refresh and every successful action set it back to 1, and
     * load-more raises it by one.
     */
    int page=1;
    /**
     * Order state filter, set by initView and sent as a string, so 2 goes out as "2".
     */
    int state=0;

    public OrderPresenter2(BaseActivity context_) {
        super(context_);
    }
    /**
     * Requests the current page for the current state. Both fields are read when the call is
     * built, so callers set page before calling.
     */
    public void getlst(){
        ApiRetrofit.getInstance().soldorderlst(page,state+"")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SoldOrderBean>(mContext) {
                    @Override
                    public void onNext(SoldOrderBean morderBean) {
                        // Page 1 replaces the adapter's rows; later pages are appended to the rows
                        // already there.
                        if (page==1) {
                            orderMangerStateAdapter.setDataList(morderBean.getData().getList());
                        }else {
                            orderMangerStateAdapter.addAll(morderBean.getData().getList());
                        }
                        // refreshComplete receives the number of rows that arrived, which ends the
                        // refresh or load-more in progress.
                        getView().ordermanager_lst().refreshComplete(morderBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // A page with fewer than 12 rows is treated as the last one and turns
                        // load-more off: 12 rows keep it on and 11 turn it off. After a full final
                        // page, the next load-more returns 0 rows, which then turns it off.
                        if (morderBean.getData().getList().size()<12) {
                            getView().ordermanager_lst().setNoMore(true);
                        }
                    }

                    // On failure the list is told to complete, and page drops any increment
                    // made by load-more, so a retry asks for the same page again.
                    @Override
                    public void onError(Throwable e) {
                        getView().ordermanager_lst().refreshComplete(0);
                        if (page>1) {
                            page--;
                        }
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
    /**
     * One Bundle serves every navigation from row clicks. Keys are only added or overwritten,
     * never removed, so a later jump also carries keys that earlier clicks put in.
     */
    Bundle bundle=new Bundle();
    /**
     * Order id from the most recent fh click, kept here as well as in the bundle.
     */
    String order_id_="";
    /**
     * Built once in initView and reused for every ysfh click; each click sets its message and
     * buttons again before showing it.
     */
    AlertDialog3 alertDialog3;
    /**
     * Sends sqshmanager for one order behind a waiting dialog. On success it hides the dialog,
     * shows a toast and reloads the list from page 1.
     */
    private void setsqsh(String order_id_){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sqshmanager(order_id_)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean fhBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("退款已同意");
                        page=1;
                        getlst();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }
    /**
     * Must run before getlst or setpage, because it creates the adapters that getlst fills and the
     * dialog that ysfh uses. type becomes the state filter for every later request. No request is
     * sent here, so the list stays empty until the first refresh.
     */
    public void initView(int type){
        state=type;
        alertDialog3=new AlertDialog3(mContext).builder();
        orderMangerStateAdapter=new OrderMangerStateAdapter(mContext);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(orderMangerStateAdapter);
        // The list is given the wrapping adapter, not orderMangerStateAdapter itself.
        getView().ordermanager_lst().setAdapter(mLRecyclerViewAdapter);
        orderMangerStateAdapter.setItemClick(new OrderMangerStateAdapter.ItemClick() {
            @Override
            public void fh(String order_id) {
                // Stores the id, then opens FHActivity with it under the key order_id.
                order_id_=order_id;
                bundle.putString("order_id",order_id_);
                jumpToActivityForBundle(FHActivity.class,bundle);
            }

            @Override
            public void sqsh(String order_id) {
            }

            @Override
            public void ysfh(String order_id) {
                // Asks for a number of days in the reused dialog. The order id sent later comes
                // from this click's argument, not from order_id_.
                alertDialog3.setnoticemsg("请输入延时天数").
                        setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty entry only shows a toast and sends nothing. Any other text is
                        // passed on to setdelay unchanged.
                        String days=alertDialog3.getkind();
                        if (days.isEmpty()){
                            UIUtils.showToast("请输入延时天数");
                        }else {
                            setdelay(days,order_id);
                        }
                    }
                }).show();
            }

            @Override
            public void detail(String id_) {
                // Puts the row id under the key id and opens OrderManagerDetailActivity.
                bundle.putString("id",id_);
                jumpToActivityForBundle(OrderManagerDetailActivity.class,bundle);

            }

            @Override
            public void deletehistroy(String orderid_) {
                // The record is deleted only after the user confirms; the confirm button calls
                // deleteorder with this row's id.
                new AlertDialog(mContext).builder().setTitle("")
                        .setMsg("确定删除记录")
                        .setCancelable(false)
                        .setNegativeButton("关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteorder(orderid_);
                    }
                }).show();
            }

            @Override
            public void complaint(String orderid_) {
                // Opens ComplaintOrderActivity with the order id under orderid and type fixed to
                // "2".
                bundle.putString("orderid",orderid_);
                bundle.putString("type","2");
                jumpToActivityForBundle(ComplaintOrderActivity.class,bundle);
            }
        });
        // Rows are separated by a divider whose height and padding both come from dimen_1, in the
        // bg color.
        DividerDecoration divider3 = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().ordermanager_lst().addItemDecoration(divider3);
        getView().ordermanager_lst().setRefreshProgressStyle(23);
        getView().ordermanager_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().ordermanager_lst().setLoadingMoreProgressStyle(22);
        // Both load-more and pull-to-refresh are enabled, and the two listeners below start every
        // load after setup.
        getView().ordermanager_lst().setLoadMoreEnabled(true);
        getView().ordermanager_lst().setPullRefreshEnabled(true);
        getView().ordermanager_lst().setLayoutManager(new LinearLayoutManager(mContext));
        getView().ordermanager_lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");

        getView().ordermanager_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request. If the request fails, the number
                // is moved back.
                page++;
                getlst();
            }
        });
        getView().ordermanager_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1, so getlst replaces the rows instead
                // of appending.
                page=1;
                getlst();
            }
        });


    }

    /**
     * Deletes one order behind a waiting dialog. On success it reloads from page 1, so the list is
     * rebuilt from the server's current data.
     */
    private void deleteorder(String orderid_){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().deleteorder(orderid_)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteOrderBean>(mContext) {
                    @Override
                    public void onNext(DeleteOrderBean deleteOrderBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已删除");
                        page=1;
                        getlst();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Sends reflusesqsh for one order. On success it shows a toast and reloads from page 1.
     */
    private void setrefluse(String order_id_){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().reflusesqsh(order_id_)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean fhBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已处理");
                        page=1;
                        getlst();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });


    }

    /**
     * The request takes the order id first and the days second, the reverse of this method's
     * parameter order. Success reloads from page 1.
     */
    private void setdelay(String days,String orderid){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().setdepley(orderid,days)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DepleyBean>(mContext) {
                    @Override
                    public void onNext(DepleyBean depleyBean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("设置成功");
                        page=1;
                        getlst();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }

    /**
     * Stores the page, then asks the list to refresh instead of calling getlst directly. The
     * onRefresh listener from initView sets page to 1, so any reload that goes through it starts
     * from the first page.
     */
    public void setpage(int page_){
        page=page_;
        getView().ordermanager_lst().refresh();
    }
}
