/*
 * Shows a paged list of orders for the level passed in the "level" extra, with an order count and
 * an amount total above it. initView wires the list, the adapter callbacks and the courier popup,
 * then asks the presenter for page 1. Pull-to-refresh resets page to 1 and load-more increments
 * it; getorderlstsucc then replaces or appends rows depending on page. Shipping runs through
 * several callbacks in turn: fh stores the order id, the courier list arrives in getkdlstsucc, the
 * popup selection opens a tracking-number dialog, and confirming calls setfh. Successful shipping
 * or refund approval forces a reload.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.OrderMangerStateAdapter2;
import com.telvidor.activity.presenter.ZTCOrderPresenter;
import com.telvidor.activity.view.ZTCOrderView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.ZTCOrderBean2;
import com.telvidor.pop.SelKDPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog3;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCOrderActivity extends BaseActivity<ZTCOrderView, ZTCOrderPresenter> implements ZTCOrderView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView ztcordersCounts;
    TextView ztcordersMoney;
    LRecyclerView list;
    OrderMangerStateAdapter2 orderMangerStateAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ztcorderlst;
    }

    @Override
    protected ZTCOrderPresenter createPresenter() {
        return new ZTCOrderPresenter(this);
    }

    /**
     * Handles both ids wired by the binder. Back closes the screen, and the list button opens
     * MyZTCDetailActivity2.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                this.finish();
                break;
            case R.id.ztcorderlst_btn:
                jumpToActivity(MyZTCDetailActivity2.class);
                break;
        }
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler is created on the thread running init and posts 10 ms later, so the status
        // bar styling runs after the current init work has returned rather than inside it.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(ZTCOrderActivity.this, false, false);
            }
        }, 10);
    }

    AlertDialog3 alertDialog3;
    SelKDPopup selKDPopup;

    @Override
    public void initView() {
        super.initView();
        // The fake status bar view is sized to the stored status bar height so that content sits
        // below it.
        int height = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);
        // level is read before the title and the first request, because both of them use it.
        level = getIntent().getStringExtra("level");
        titlebarTitle.setText(level + "星直通车订单");
        alertDialog3 = new AlertDialog3(this).builder();
        selKDPopup = new SelKDPopup(this);
        orderMangerStateAdapter = new OrderMangerStateAdapter2(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(orderMangerStateAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        orderMangerStateAdapter.setItemClick(new OrderMangerStateAdapter2.ItemClick() {
            @Override
            public void fh(String orderid) {
                // The id is kept in a field because shipment is completed later, in the dialog
                // callback under selKDPopup, which needs it for setfh.
                order_id_ = orderid;
                mPresenter.getkdlst();
            }

            @Override
            public void sqsh(String orderid) {
                // The refund is approved only after the user confirms. The negative button does
                // nothing beyond closing the dialog.
                new AlertDialog(ZTCOrderActivity.this).builder().setTitle("提示").setMsg("是否确定同意该笔退款").setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.setsqsh(orderid);
                    }
                }).show();
            }

            @Override
            public void pj(String orderid) {

            }

            @Override
            public void detail(String orderid) {
                // Opens the order detail screen with the order id under the "id" key.
                bundle.putString("id", orderid);
                jumpToActivityForBundle(OrderManagerDetailActivity.class, bundle);
            }

            @Override
            public void goShopMain(String storeid) {
                bundle.putString("storeid", storeid);
                jumpToActivityAndClearTopForBundle(ShopDetailActivity2.class, bundle);
            }
        });
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        // page is incremented before the request, so the response sees page > 1 and appends rows.
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.setstatus("0", page, level);
            }
        });

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getorderlstsucc replace the whole list instead of appending
                // to it.
                page = 1;
                mPresenter.setstatus("0", page, level);
            }
        });
        selKDPopup.setShowsel(new SelKDPopup.showsel() {
            @Override
            public void sel(String hint, String kd) {
                selKDPopup.setdismiss();
                // The single alertDialog3 built in initView is reused for every courier selection,
                // with hint as its prompt.
                alertDialog3.sethiti(hint).setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String kind = alertDialog3.getkind();
                        // An empty tracking number shows a toast and returns, so setfh is never
                        // called without one.
                        if (kind.isEmpty()) {
                            UIUtils.showToast("请输入快递单号");
                            return;
                        }
                        mPresenter.setfh(order_id_, kd, kind);
                    }
                }).show();
            }
        });
        // The initial load uses page's starting value of 1.
        mPresenter.setstatus("0", page, level);
    }

    /**
     * page is 1-based and shared by the refresh and load-more listeners and by getorderlstsucc,
     * which uses it to choose between replacing and appending.
     */
    int page = 1;

    String level="",order_id_="";
    @Override
    public void getorderlstsucc(ZTCOrderBean2 bean) {
        // The totals come from quick_info and are overwritten on every page response, including
        // appended pages.
        ztcordersCounts.setText(bean.getData().getQuick_info().getNum() + "");
        ztcordersMoney.setText(bean.getData().getQuick_info().getAmount() + "");
        // For example, after a refresh page is 1, so setDataList replaces the rows. After two
        // load-mores page is 3, so addAll appends.
        if (page == 1) {
            orderMangerStateAdapter.setDataList(bean.getData().getList());
        } else {
            orderMangerStateAdapter.addAll(bean.getData().getList());
        }
        list.refreshComplete(bean.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // A response with fewer than 12 rows is treated as the last page. For example, 7 rows
        // turns load-more off, while a full page of 12 leaves it on.
        if (bean.getData().getList().size() < 12) {
            list.setNoMore(true);
        }
    }

    @Override
    public void getkdlstsucc(KDLstBean bean) {
        // The popup is filled with the courier list before it is shown, so it never opens empty.
        selKDPopup.setdata(bean);
        selKDPopup.showPopupWindow();
    }

    @Override
    public void setfhsucc(FHBean bean) {
        // forceToRefresh re-runs the pull-to-refresh path, which reloads from page 1 and shows the
        // new order state.
        list.forceToRefresh();
    }

    @Override
    public void agreetksucc(FHBean bean) {
        list.forceToRefresh();
    }
}
