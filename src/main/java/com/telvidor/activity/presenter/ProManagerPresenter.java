/*
 * Drives a paged, pull-to-refresh list of the user's products and the swipe actions on each row.
 * initView must run first: it builds the adapter pair that getlst fills, and it wires refresh and
 * load-more to reset or advance the shared page counter before calling getlst. Every list response
 * also rewrites the three tab counters. Swipe actions confirm in a dialog, then call the delete,
 * online, offline or detail endpoint. Delete removes the row locally, online and offline force a
 * full refresh, and edit opens AddProActivity with the fetched detail. setstatus changes the
 * filter sent with every list request.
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
import com.telvidor.activity.AddProActivity;
import com.telvidor.activity.adapter.ProManagerAdapter;
import com.telvidor.activity.view.ProManagerView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.GetProDetailBean;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.bean.OffLineBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProManagerPresenter extends BasePresenter<ProManagerView> {
    public ProManagerPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Holds the product rows. It is wrapped by mLRecyclerViewAdapter, and the list view is given
     * the wrapper, so change notifications go through the wrapper.
     */
    ProManagerAdapter proManagerAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One-based page number sent with each list request at 20 items per page. Refresh sets it to
     * 1, and load-more increments it before calling getlst.
     */
    int page = 1;
    /**
     * Passed as the third list parameter. It starts empty and changes only through setstatus.
     */
    String status = "";
    /**
     * A single Bundle is reused for every edit navigation, and each detail response overwrites its
     * "bean" entry.
     */
    Bundle bundle = new Bundle();


    /**
     * Refresh and load-more share this one request. Page 1 replaces the adapter contents and any
     * later page appends to them.
     */
    public void getlst() {
        ApiRetrofit.getInstance().myprolst(page, 20, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyProLstBean>(mContext) {
                    @Override
                    public void onNext(MyProLstBean bean) {
                        // The tab counters come from the response's count block, not from the
                        // length of the returned list.
                        getView().manager_allpro().setText("全部(" + bean.getData().getCount().getAll() + ")");
                        getView().manager_onsold().setText("上架商品(" + bean.getData().getCount().getNormal() + ")");
                        getView().manager_offline().setText("已下架(" + bean.getData().getCount().getOffline() + ")");
                        if (page == 1) {
                            proManagerAdapter.setDataList(bean.getData().getList());
                        } else {
                            proManagerAdapter.addAll(bean.getData().getList());
                        }
                        // Ends the running refresh or load-more state and passes the number of
                        // rows just received.
                        getView().manager_lst().refreshComplete(bean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // fewer items than a full page means there is nothing more to load
                        if (bean.getData().getList().size() < 20) {
                            // For example, a response of 20 rows keeps load-more enabled, while a
                            // response of 7 rows marks the end of the list.
                            getView().manager_lst().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 is never decremented. If page 3 fails, page drops back to 2, so
                        // the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        // Passing 0 ends the loading state without adding rows, and the footer
                        // then offers a retry.
                        getView().manager_lst().refreshComplete(0);
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }


    /**
     * Must be called before getlst, setstatus or any swipe action, because those read the two
     * adapter fields that are created here.
     */
    public void initView() {
        proManagerAdapter = new ProManagerAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(proManagerAdapter);
        // Each callback receives an adapter position. The product id is read again inside the
        // confirm click, so it comes from whatever row sits at pos when the dialog is accepted.
        proManagerAdapter.setOnDelListener(new ProManagerAdapter.onSwipeListener() {
            @Override
            public void delete(int pos) {
                String name = proManagerAdapter.getDataList().get(pos).getName();
                new AlertDialog(mContext).builder().setTitle("提示").setMsg("是否确定删除" + name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = proManagerAdapter.getDataList().get(pos).getProduct_id();
                        // pos is passed on so the row can be removed locally once the server
                        // confirms the delete.
                        deletepro(id, pos);
                    }
                }).show();

            }

            @Override
            public void sj(int pos) {
                String name = proManagerAdapter.getDataList().get(pos).getName();
                new AlertDialog(mContext).builder().setTitle("提示").setMsg("是否确定上架" + name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = proManagerAdapter.getDataList().get(pos).getProduct_id();
                        // online and offline leave the adapter alone and force a refresh instead,
                        // which reloads both the rows and the counters.
                        online(id);
                    }
                }).show();
            }

            @Override
            public void xj(int pos) {
                String name = proManagerAdapter.getDataList().get(pos).getName();
                new AlertDialog(mContext).builder().setTitle("提示").setMsg("是否确定下架" + name).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = proManagerAdapter.getDataList().get(pos).getProduct_id();
                        offline(id);
                    }
                }).show();
            }

            @Override
            public void edit(int pos) {
                int id = proManagerAdapter.getDataList().get(pos).getProduct_id();
                // Edit has no confirmation dialog and goes straight to the detail request.
                getprodetail(id);
            }
        });
        getView().manager_lst().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.dimen_1).setPadding(R.dimen.dimen_1).setColorResource(R.color.bg).build();
        getView().manager_lst().addItemDecoration(divider);
        getView().manager_lst().setRefreshProgressStyle(23);
        getView().manager_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().manager_lst().setLoadingMoreProgressStyle(22);
        getView().manager_lst().setLoadMoreEnabled(true);
        getView().manager_lst().setPullRefreshEnabled(true);
        getView().manager_lst().setLayoutManager(new LinearLayoutManager(mContext));
        // Footer texts for the loading state, the all-loaded state and the network-failure state,
        // in that order.
        getView().manager_lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().manager_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request and is rolled back in getlst if the
                // request fails.
                page++;
                getlst();
            }
        });
        getView().manager_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 so that getlst replaces the list rather than
                // appending to it.
                page = 1;
                getlst();
            }
        });
    }

    /**
     * Fetches the product detail and opens AddProActivity with it, stored in the shared bundle
     * under the key "bean".
     */
    private void getprodetail(int id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getproofflinedetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetProDetailBean>(mContext) {
                    @Override
                    public void onNext(GetProDetailBean bean) {
                        mContext.hideWaitingDialog();
                        bundle.putParcelable("bean", bean);
                        jumpToActivityForBundle(AddProActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    /**
     * Deletes the product on the server, then removes index pos from the adapter's list and
     * redraws. pos is the position captured when the swipe fired.
     */
    private void deletepro(int id, int pos) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deletepro(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("商品删除成功");
                        // This changes the list held by the adapter directly, so the wrapper has
                        // to be notified on the next line.
                        proManagerAdapter.getDataList().remove(pos);
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    /**
     * Puts the product online, then forces a refresh so the row and the counters reflect the
     * server.
     */
    private void online(int id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().online(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("商品上架成功");
                        getView().manager_lst().forceToRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    /**
     * Takes the product offline, then forces a refresh just as online does.
     */
    private void offline(int id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().offline(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OffLineBean>(mContext) {
                    @Override
                    public void onNext(OffLineBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("商品下架成功");
                        getView().manager_lst().forceToRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });


    }

    /**
     * Stores the new filter, then forces the list to refresh. That runs the refresh listener,
     * which resets page to 1 and calls getlst with this status. Call this only after initView.
     */
    public void setstatus(String status) {
        this.status = status;
        getView().manager_lst().forceToRefresh();
    }
}
