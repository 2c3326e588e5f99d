/*
 * Shows one order to the seller and offers actions that depend on the order's status. initView
 * styles the title bar, reads the order id from the launching intent and builds the reusable
 * postpone dialog. OrderManagerDetailPresenter answers the resume-time request through
 * getdatasucc, and the bean stored there drives every later click. The postpone dialog calls
 * setdelay, and the presenter's setdepleysucc callback then closes the screen, as setreflusesucc
 * also does.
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
import com.telvidor.activity.adapter.DetailOrderAdapter3;
import com.telvidor.activity.presenter.OrderManagerDetailPresenter;
import com.telvidor.activity.view.OrderManagerDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.DepleyBean;
import com.telvidor.bean.OrderManagerDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.AlertDialog3;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Seller-side order detail screen. Each time it resumes it asks the presenter for the order and
 * renders the reply in getdatasucc. The click handlers read orderManagerDetailBean, so taps
 * other than back are ignored until the first reply arrives.
 */
public class OrderManagerDetailActivity extends BaseActivity<OrderManagerDetailView, OrderManagerDetailPresenter> implements OrderManagerDetailView {

    /**
     * Every view field from here to detail_fhsj_ll is assigned by
     * OrderManagerDetailActivity$$ViewBinder and stays null until that binder runs.
     */
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView detailState;
    TextView detailState2;
    TextView detailName;
    TextView detailPhone;
    TextView detailAddress;
    TextView detailChangeaddress;
    TextView detailCopydata;
    MyListView detailLst;
    TextView detailFeeprice;
    TextView detailPayprice;
    TextView detailContactbuyer;
    TextView detailDdbh;
    TextView detailCjsj;
    TextView detailFksj;
    TextView detail_jytype;
    TextView detail_jdtypeno;
    TextView detailTkreason;
    AutoLinearLayout detailTkreasonLl;
    TextView detailPostpone;
    TextView detailComplaint;
    TextView detailFh;
    TextView detailDfh;
    TextView detail_fhsj;
    AutoLinearLayout detail_fhsj_ll;
    /**
     * Replaced in initView by the intent's id extra. getStringExtra returns null when the extra is
     * missing, and that null is what onResume then passes to the presenter.
     */
    String id = "";
    OrderManagerDetailBean orderManagerDetailBean;
    DetailOrderAdapter3 detailOrderAdapter3;
    /**
     * One Bundle serves every navigation from click, so keys put for an earlier tap stay in it.
     * After the complaint button and then the ship button, for example, it carries orderid, type
     * and order_id together.
     */
    Bundle bundle = new Bundle();
    /**
     * Assigned in initView, so it points at the most recently initialized detail screen.
     */
    public static Activity instance;

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // The spacer view at the top is resized to the height stored in UIUtils.statusbarheight
        // before the title bar is styled.
        int statusbarh = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarh;
        statusBar.setLayoutParams(layoutParams);
        titlebarRe.setBackground(getResources().getDrawable(R.color.yellow5));
        titlebarTitle.setText("订单详情");
        titlebarBack.setImageDrawable(getResources().getDrawable(R.mipmap.backwhite));
        titlebarTitle.setTextColor(getResources().getColor(R.color.white));
        id = getIntent().getStringExtra("id");
        // Built once and reused for every postpone tap; the positive button reads the typed value
        // back from this same instance with getkind.
        alertDialog3 = new AlertDialog3(this).builder();
    }

    AlertDialog3 alertDialog3;

    @Override
    protected void onResume() {
        // Reloading on every resume, not only in initView, means the status and buttons are
        // refreshed after returning from the ship, after-sale or complaint screens.
        super.onResume();
        mPresenter.getorderdetail(id);
    }

    public void click(View view) {
        // Back is exempted so the screen can still be left when the order never loads; every other
        // case dereferences the bean.
        if (orderManagerDetailBean == null && view.getId() != R.id.titlebar_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // Only orders whose is_third equals 1 react here, by showing the notice from
            // setDialog; for any other value the tap does nothing.
            case R.id.detail_changeaddress:
                //修改地址
                if (orderManagerDetailBean.getData().getIs_third() == 1) {
                    setDialog();
                }
                break;
            // The six shipping parts are joined with no separator, so the recipient name and phone
            // number run together in the copied text.
            case R.id.detail_copydata:
                //复制信息
                UIUtils.copy(this, orderManagerDetailBean.getData().getShipping().getRecipient() +
                        orderManagerDetailBean.getData().getShipping().getPhone() +
                        orderManagerDetailBean.getData().getShipping().getProvince() +
                        orderManagerDetailBean.getData().getShipping().getCity() +
                        orderManagerDetailBean.getData().getShipping().getDistrict() +
                        orderManagerDetailBean.getData().getShipping().getAddress() );
                UIUtils.showToast("信息已复制");
                break;
            // Opens a one-to-one chat keyed by the buyer's chat_identifier, titled with the
            // buyer's nickname, by passing the ChatInfo to ChatActivity under the chatInfo key.
            case R.id.detail_contactbuyer:
                //联系买家
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(orderManagerDetailBean.getData().getBuyer().getChat_identifier());
                chatInfo.setChatName(orderManagerDetailBean.getData().getBuyer().getNickname());
                bundle.putSerializable("chatInfo", chatInfo);
                jumpToActivityForBundle(ChatActivity.class, bundle);
                break;
            // Third-party orders get the notice dialog; all others get the shared input dialog for
            // the number of delay days.
            case R.id.detail_postpone:
                //延时发货
                if (orderManagerDetailBean.getData().getIs_third() == 1) {
                    setDialog();
                } else {

                    alertDialog3.setnoticemsg("请输入延时天数").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String delay = alertDialog3.getkind();
                            // An empty entry shows a toast and returns before the presenter is
                            // called.
                            if (delay.isEmpty()) {
                                UIUtils.showToast("请输入延时天数");
                                return;
                            }
                            // The delay is sent with the order's id from the loaded bean. On
                            // success the presenter calls setdepleysucc, which closes this screen.
                            mPresenter.setdelay(delay, orderManagerDetailBean.getData().getId());
                        }
                    }).show();
                }
                break;
            case R.id.detail_complaint:
                //投诉
                bundle.putString("orderid", orderManagerDetailBean.getData().getId() + "");
                bundle.putString("type", "2");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
            // The same button acts by status: 2 opens FHActivity with the order id, 5 opens the
            // review list, and 10 or 11 open an after-sale screen. Status 4 or any other status
            // does nothing.
            case R.id.detail_fh:
                //发货
                if (orderManagerDetailBean.getData().getStatus() == 2) {
                    if (orderManagerDetailBean.getData().getIs_third() == 1) {
                        setDialog();
                    } else {

                        bundle.putString("order_id", orderManagerDetailBean.getData().getId() + "");
                        jumpToActivityForBundle(FHActivity.class, bundle);
                    }
                } else if (orderManagerDetailBean.getData().getStatus() == 4) {
                    //评价
                } else if (orderManagerDetailBean.getData().getStatus() == 5) {
                    //查看评价
                    bundle.putInt("position", 0);
                    // Reviews are looked up by the first item's product id, so this needs the
                    // order to have at least one item; an empty list makes get(0) throw.
                    bundle.putString("id", orderManagerDetailBean.getData().getItems().get(0).getProduct_id() + "");
                    jumpToActivityForBundle(PJLstActivity.class, bundle);
                } // 退款、售后
                else if (orderManagerDetailBean.getData().getStatus() == 10 || orderManagerDetailBean.getData().getStatus() == 11) {
                    if (orderManagerDetailBean.getData().getIs_third() == 1) {
                        setDialog();
                    } else {
                        bundle.putString("order_id", id);
                        // refund_type arrives as text and is parsed here. Values 1, 2 and 3 each
                        // open their own after-sale screen, any other number opens nothing, and
                        // non-numeric text throws NumberFormatException.
                        switch (Integer.parseInt(orderManagerDetailBean.getData().getRefund_type())) {
                            //退款
                            case 1:
                                jumpToActivityForBundle(ManagerSHDetailTKingActivity.class, bundle);
                                break;
                            //退货
                            case 2:
                                jumpToActivityForBundle(ManagerSHDetailActivity.class, bundle);

                                break;
                            //换货
                            case 3:
                                jumpToActivityForBundle(ManagerSHDetailHHActivity.class, bundle);

                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the third-party notice used by the address, postpone and ship actions; its only button
     * just closes the dialog.
     */
    private void setDialog() {
        new AlertDialog(this).builder().setTitle("提示").setMsg("橱窗商品订单卖家不能操作修改地\n址、延时发货、发货等，所有发货、投\n诉、罚款、售后服务都归第三方供货商\n").setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    protected OrderManagerDetailPresenter createPresenter() {
        return new OrderManagerDetailPresenter(this);
    }

    /**
     * Called by the presenter with the loaded order. The bean is saved first so click can use it,
     * and then every field is rewritten from it, which lets a reload after resume replace the
     * previous values.
     */
    @Override
    public void getdatasucc(OrderManagerDetailBean bean) {
        this.orderManagerDetailBean = bean;
        detailFeeprice.setText("¥" + bean.getData().getShipping_fee());
        detailPayprice.setText("¥" + bean.getData().getPay());
        // Only statuses 2, 3, 4, 5, 10 and 11 change visibility. Any other status keeps the layout
        // defaults. The bean is reloaded on resume, so statuses 3, 10 and 11 hide the address and
        // postpone buttons that status 2 showed.
        switch (bean.getData().getStatus()) {
            //待发货
            case 2:
                detailChangeaddress.setVisibility(View.VISIBLE);
                detailPostpone.setVisibility(View.VISIBLE);
                detailFh.setVisibility(View.VISIBLE);
                detailPostpone.setText("延时发货");
                detailFh.setText("发货");
                break;
            //已发货
            case 3:
                detailChangeaddress.setVisibility(View.GONE);
                detailPostpone.setVisibility(View.GONE);
                detailFh.setVisibility(View.GONE);
                detail_fhsj_ll.setVisibility(View.VISIBLE);
                detail_fhsj.setText(bean.getData().getShipping_time());
                break;
            //待点评
            case 4:
                detailFh.setVisibility(View.GONE);
                detailFh.setText("评价");
                detail_fhsj_ll.setVisibility(View.VISIBLE);
                detail_fhsj.setText(bean.getData().getShipping_time());
                break;
            // 交易成功
            case 5:
                detailFh.setText("查看评价");
                detailFh.setVisibility(View.VISIBLE);
                detail_fhsj_ll.setVisibility(View.VISIBLE);
                detail_fhsj.setText(bean.getData().getShipping_time());
                break;
            // 退款
            case 10:
            case 11:
                detailChangeaddress.setVisibility(View.GONE);
                detailPostpone.setVisibility(View.GONE);
                detailFh.setVisibility(View.VISIBLE);
                detailFh.setText("查看售后详情");
                detailTkreasonLl.setVisibility(View.VISIBLE);
                detailTkreason.setText(bean.getData().getRefund_text());

                break;
        }
        detailState.setText(bean.getData().getStatus_name());
        detailName.setText("收货人:" + bean.getData().getShipping().getRecipient());
        detailPhone.setText(bean.getData().getShipping().getPhone());
        // The displayed address joins province, city and street address with no separator, while
        // the copy action also includes the district.
        detailAddress.setText(bean.getData().getShipping().getProvince()+
        bean.getData().getShipping().getCity()+
                bean.getData().getShipping().getAddress());
        detailDdbh.setText(bean.getData().getOrder_no());
        detailCjsj.setText(bean.getData().getCreate_time());
        // Without a payment record, the payment time and trade number views keep whatever text
        // they already had, from either the layout or an earlier load.
        if(bean.getData().getPayment()!=null){
        detailFksj.setText(bean.getData().getPayment().getPayment_time());
        }
        if(bean.getData().getPayment()!=null){
        detail_jytype.setText(bean.getData().getPayment().getType_name()+"交易号");
        detail_jdtypeno.setText(bean.getData().getPayment().getPayment_no());
        }
        detailOrderAdapter3 = new DetailOrderAdapter3(this,bean);
        detailLst.setAdapter(detailOrderAdapter3);
        detailLst.setFocusable(false);
        detailLst.setFocusableInTouchMode(false);
    }

    /**
     * Ends this screen after the confirmation toast, so the onResume reload does not run again for
     * this order.
     */
    @Override
    public void setreflusesucc(RfluseSHBean bean) {
        UIUtils.showToast("已处理");
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ordermanagerdetail2;
    }

    @Override
    public void setdepleysucc(DepleyBean bean) {
        UIUtils.showToast("设置成功");
        finish();
    }
}
