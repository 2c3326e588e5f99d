/*
 * Shows one order and lets the user act on it according to its status. `initView` reads the order
 * id and item list from the intent and prepares the title bar and the delay popup. `onResume` asks
 * the presenter for the detail each time the screen comes forward. The presenter answers through
 * `getordersucc`, which caches the bean, sets the auto-confirm label and, for most statuses,
 * requests logistics that arrive in `getwldatasucc`. `click` then reads the cached status to
 * decide whether a tap navigates, opens a dialog or calls a presenter action.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.telvidor.R;
import com.telvidor.activity.presenter.OrderDetailPresenter;
import com.telvidor.activity.view.OrderDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.OrderBean;
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.bean.WLDataBean;
import com.telvidor.pop.LaterReceivePopup;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog2;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * Order detail screen. Each tap is routed by the numeric order status held in orderDetailBean_. The
 * status buttons stay hidden until the detail loads, and the contact tap is ignored until then.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {


    /**
     * Assigned by the generated view binder and set back to null by its unbind. They must not be
     * used before binding.
     */
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView detailState;
    TextView detailState2;
    ImageView imageview3;
    TextView detailWlstep;
    TextView detailWldate;
    TextView detailName;
    TextView detailPhone;
    TextView detailAddress;
    TextView detailShopname;
    MyListView detailLst;
    TextView detailDdbh;
    TextView detailCjsj;
    TextView detailFksj;
    TextView detailFhsj;
    TextView detailState3;
    TextView detailWl;
    TextView detailShlater;
    TextView detailConfim;
    AutoRelativeLayout detail_wl_re;


    AlertDialog2 alertDialog2;
    /**
     * Starts as an empty string and is replaced by the intent extra `id` in `initView`. It is the
     * key passed to every presenter call and navigation below.
     */
    String id = "";
    /**
     * Set to the current instance in `initView`, which lets other classes reach this screen
     * statically.
     */
    public static Activity instance;

    @Override
    public void initView() {
        super.initView();
        instance = this;

        // The status-bar placeholder is resized to the height stored in `UIUtils`, so the title
        // bar starts below the system status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarRe.setBackground(getResources().getDrawable(R.color.yellow5));
        titlebarTitle.setText("订单详情");
        alertDialog2 = new AlertDialog2(this).builder();

        titlebarBack.setImageDrawable(getResources().getDrawable(R.mipmap.backwhite));
        titlebarTitle.setTextColor(getResources().getColor(R.color.white));

        // Both extras are read once here. `product_item_id` is only forwarded later, when a
        // status-4 order is opened for review.
        id = getIntent().getStringExtra("id");
        product_item_id = getIntent().getParcelableArrayListExtra("product_item_id");

        // The popup is created once and reused. Its callback passes the chosen day count and the
        // order id to the presenter.
        laterReceivePopup = new LaterReceivePopup(this);
        laterReceivePopup.setClick(new LaterReceivePopup.Click() {
            @Override
            public void confim(String daycount, String orderid) {
                mPresenter.setReceiveLater(daycount, orderid);
            }
        });
    }

    /**
     * One Bundle instance is shared by every navigation from this screen. Each branch puts the
     * keys its target reads, and keys from earlier taps stay in it.
     */
    Bundle bundle = new Bundle();

    public void click(View view) {
        switch (view.getId()) {

            // The logistics row always opens `LogisticsActivity`, whatever the order status.
            case R.id.detail_wl_re:
                bundle.putString("orderid", id);
                jumpToActivityForBundle(LogisticsActivity.class, bundle);
                break;
            case R.id.detail_wl:
                // Status 1 or 2 opens the address change screen, and 3 or 4 opens logistics.
                // Status 5 or 9 asks before deleting the order, and any other status does nothing.
                // For example, status 4 puts `orderid` and opens `LogisticsActivity`.
                if (orderDetailBean_.getData().getStatus() == 1 || orderDetailBean_.getData().getStatus() == 2) {
                    bundle.putString("orderid", id);
                    jumpToActivityForBundle(ChangeAddressActivity.class, bundle);
                } else if (orderDetailBean_.getData().getStatus() == 3 || orderDetailBean_.getData().getStatus() == 4) {
                    bundle.putString("orderid", id);
                    jumpToActivityForBundle(LogisticsActivity.class, bundle);
                } else if (orderDetailBean_.getData().getStatus() == 5 || orderDetailBean_.getData().getStatus() == 9) {

                    com.telvidor.weight.AlertDialog alertDialog = new com.telvidor.weight.AlertDialog(this).builder();
                    alertDialog.setTitle("")
                            .setMsg("确定删除记录")
                            .setCancelable(false)
                            .setNegativeButton("关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The delete request goes to the presenter only from the positive
                            // button.
                            mPresenter.deleteorder(id);
                        }
                    }).show();
                }

                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_contact:
                // The detail has not loaded yet, so there is no store to chat with.
                if (orderDetailBean_ == null) break;
                ChatInfo chatInfo = new ChatInfo();
                // Opens a one-to-one chat, addressed by the store's chat identifier and titled
                // with the store's name.
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(orderDetailBean_.getData().getStore().getChat_identifier());
                chatInfo.setChatName(orderDetailBean_.getData().getStore().getName());

                bundle.putSerializable("chatInfo", chatInfo);
                jumpToActivityForBundle(ChatActivity.class, bundle);

                break;
            case R.id.detail_confim:

                // Status 1 goes to payment, and 3 confirms receipt after a dialog. Status 4 opens
                // review with the item list, and 10 or 11 opens the after-sale detail screen that
                // matches the refund type.
                if (orderDetailBean_.getData().getStatus() == 1) {
                    // Payment amount and count come from the presenter's bean, while the branch
                    // itself was chosen from the cached `orderDetailBean_`.
                    OrderDetailBean bean = mPresenter.getbean();
                    ArrayList<Integer> l = new ArrayList<>();
                    // The order id is parsed to an int and sent as a one-element list under key
                    // `id`. This requires `id` to be numeric text.
                    l.add(Integer.parseInt(id));
                    bundle.putIntegerArrayList("id", l);
                    // The pay value and num are turned into strings by concatenating them with an
                    // empty string.
                    bundle.putString("totalprice", bean.getData().getPay() + "");
                    bundle.putString("num", bean.getData().getNum() + "");
                    jumpToActivityForBundle(SelectPayWayActivity.class, bundle);
                } else if (orderDetailBean_.getData().getStatus() == 3) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("是否确认收货")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.receive(id);
                                }
                            }).show();
                } else if (orderDetailBean_.getData().getStatus() == 4) {
                    bundle.putString("order_id", id);
                    bundle.putParcelableArrayList("product_item_id", product_item_id);

                    jumpToActivityForBundle(PJActivity.class, bundle);
                } else if (orderDetailBean_.getData().getStatus() == 10 || orderDetailBean_.getData().getStatus() == 11) {
                    // The refund type is passed on as text and also parsed below to pick the
                    // screen. A value of 1, 2 or 3 navigates, and any other number opens nothing.
                    bundle.putString("refund_type", orderDetailBean_.getData().getRefund_type());
                    bundle.putString("order_id", id);
                    bundle.putString("shopname", orderDetailBean_.getData().getStore().getName());

                    switch (Integer.parseInt(orderDetailBean_.getData().getRefund_type())) {
                        case 1:
                            jumpToActivityForBundle(SHDetailTKActivity.class, bundle);
                            break;
                        case 2:
                            jumpToActivityForBundle(SHDetailActivity.class, bundle);
                            break;
                        case 3:
                            jumpToActivityForBundle(SHDetailHHActivity.class, bundle);
                            break;
                    }
                }

                break;
            case R.id.detail_state3:

                // Status 1 asks before cancelling, and 10 calls `setcancelsqsh` directly with no
                // dialog. Statuses 2 through 5 open `AfterSaleActivity` with the whole cached
                // bean, and any other status does nothing.
                if (orderDetailBean_.getData().getStatus() == 1) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("是否确定取消该订单")
                            .setCancelable(false)
                            .setNegativeButton("放弃", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //点击确定取消订单
                                    mPresenter.cancelorder(id);
                                }
                            }).show();
                } else if (orderDetailBean_.getData().getStatus() == 10) {
                    mPresenter.setcancelsqsh(id);
                } else if (orderDetailBean_.getData().getStatus() == 2 || orderDetailBean_.getData().getStatus() == 3 ||
                        orderDetailBean_.getData().getStatus() == 4 || orderDetailBean_.getData().getStatus() == 5) {

                    //申请售后
                    bundle.putParcelable("bean", orderDetailBean_);
                    jumpToActivityForBundle(AfterSaleActivity.class, bundle);
                }
                break;

            case R.id.detail_shlater:
                // The order id must be set before the popup is shown, so that its `confim`
                // callback receives it.
                laterReceivePopup.setorderid(id);
                laterReceivePopup.showPopupWindow();
                break;
        }
    }

    LaterReceivePopup laterReceivePopup;

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_orderdetail2;
    }


    /**
     * These accessors fulfil `OrderDetailView` by returning the bound widgets as they are. Each
     * returns null before binding and after unbind.
     */
    @Override
    public TextView detail_state() {
        return detailState;
    }

    @Override
    public TextView detail_state2() {
        return detailState2;
    }

    @Override
    public TextView detail_name() {
        return detailName;
    }

    @Override
    public TextView detail_phone() {
        return detailPhone;
    }

    @Override
    public TextView detail_address() {
        return detailAddress;
    }

    @Override
    public TextView detail_ddbh() {
        return detailDdbh;
    }

    @Override
    public TextView detail_cjsj() {
        return detailCjsj;
    }

    @Override
    public TextView detail_fksj() {
        return detailFksj;
    }

    @Override
    public TextView detail_fhsj() {
        return detailFhsj;
    }

    @Override
    public TextView detail_confim() {
        return detailConfim;
    }

    @Override
    public TextView detail_shopname() {
        return detailShopname;
    }

    @Override
    public MyListView detail_lst() {
        return detailLst;
    }

    @Override
    public TextView detail_state3() {
        return detailState3;
    }

    @Override
    public TextView detail_wl() {
        return detailWl;
    }

    @Override
    public TextView detail_shlater() {
        return detailShlater;
    }

    /**
     * Null until the first `getordersucc`, then replaced on every reload triggered by `onResume`.
     */
    OrderDetailBean orderDetailBean_;

    @Override
    public void getordersucc(OrderDetailBean bean) {
        orderDetailBean_ = bean;
        // A null or empty auto-confirm time hides the second status label. Any other value is
        // shown as it is.
        if (bean.getData().getAuto_confim_time() == null || bean.getData().getAuto_confim_time().isEmpty()) {
            detailState2.setVisibility(View.GONE);
        } else {
            detailState2.setVisibility(View.VISIBLE);
            detailState2.setText(bean.getData().getAuto_confim_time());
        }

        // Logistics are fetched for every status except 1, 2 and 9. For example, status 3 triggers
        // `getLogistiics(id)`, while status 2 does not.
        if (bean.getData().getStatus() != 1 && bean.getData().getStatus() != 2 && bean.getData().getStatus() != 9) {
            mPresenter.getLogistiics(id);
        }

    }

    ArrayList<OrderBean.DataBean.ListBean.ItemsBean> product_item_id;

    //物流信息
    @Override
    public void getwldatasucc(WLDataBean bean) {
        // Only the first entry of the list is shown. An empty list leaves the row's visibility
        // unchanged.
        if (bean.getData().getData().size() != 0) {
            detail_wl_re.setVisibility(View.VISIBLE);
            detailWlstep.setText(bean.getData().getData().get(0).getContext());
            detailWldate.setText(bean.getData().getData().get(0).getFtime());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so changes made in the screens opened from here
        // show up when the user returns.
        mPresenter.getdetail(id);
    }
}
