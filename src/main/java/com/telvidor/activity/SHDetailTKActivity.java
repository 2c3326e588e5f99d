/*
 * Shows the refund detail for one order and lets the user cancel the refund request, chat with or
 * phone the seller, or file a complaint. initView reads order_id and shopname from the launching
 * Intent and asks the presenter for the detail. The presenter answers through getshdetail, which
 * caches the bean in shDetailBean, fills the text views and rebuilds the product rows in
 * detail_ll. After setcancel the presenter calls cancelSucc, which shows a toast and closes the
 * screen. The view fields must already be bound when initView runs, since it dereferences
 * statusBar and titlebarRe at once.
 */
package com.telvidor.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.telvidor.R;
import com.telvidor.activity.presenter.SHTKDetailPresenter;
import com.telvidor.activity.view.SHTKDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView2;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SHDetailTKActivity extends BaseActivity<SHTKDetailView, SHTKDetailPresenter> implements SHTKDetailView {

    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    LayoutInflater inflater;
    TextView detailState;
    TextView detailState2;
    TextView detailAllmoney;
    TextView detailTobtmoney;
    TextView detailTobalance;
    TextView detailReason;
    TextView detailMoney;
    TextView detailDate;
    TextView detailOrderno;
    TextView detailTsTv;
    TextView detailContact;
    TextView detailCall;
    AutoLinearLayout detail_ll;

    /**
     * Stays null until getshdetail runs; click and addProView read it.
     */
    RefoundDetailBean shDetailBean;
    /**
     * Shared scratch buffer for one product's option text, emptied before each product row is
     * built.
     */
    StringBuilder builder = new StringBuilder();
    /**
     * The empty defaults are overwritten in initView by Intent extras, which are null if the
     * caller did not supply them.
     */
    String order_id = "", shopname = "";

    @Override
    public void initView() {
        super.initView();
        // Kept for addProView, which inflates one row per product with it.
        inflater = LayoutInflater.from(this);
        //设置状态栏高度
        int statusbarheight = UIUtils.statusbarheight;
        // Sizes the placeholder view to the height stored in UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarRe.setBackground(getResources().getDrawable(R.color.yellow5));
        titlebarTitle.setText("退款详情");
        order_id = getIntent().getStringExtra("order_id");
        shopname = getIntent().getStringExtra("shopname");
        // The detail comes back through getshdetail, not as a return value.
        mPresenter.getdetail(order_id);
    }

    /**
     * Contact and call read shDetailBean, which stays null until getshdetail runs, so tapping them
     * before the detail loads does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.detailCancel:
                mPresenter.setcancel(order_id);
                break;
            case R.id.detail_contact:
                if (shDetailBean == null) break;
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(shDetailBean.getData().getSeller_chat_identifier());
                chatInfo.setChatName(shopname);
                // bundle is inherited from BaseActivity; ChatActivity receives the conversation
                // under the key chatInfo.
                bundle.putSerializable("chatInfo", chatInfo);
                jumpToActivityForBundle(ChatActivity.class, bundle);
                break;
            case R.id.detail_call:
                if (shDetailBean == null) break;
                UIUtils.call(this, shDetailBean.getData().getSeller_phone());
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_ts_tv:
                // Passes the order id and the literal type "1" to ComplaintOrderActivity; unlike
                // contact and call, this works before the detail has loaded.
                bundle.putString("orderid", order_id);
                bundle.putString("type", "1");
                jumpToActivityForBundle(ComplaintOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected SHTKDetailPresenter createPresenter() {
        return new SHTKDetailPresenter(this);
    }

    @Override
    public void getshdetail(RefoundDetailBean bean) {
        shDetailBean = bean;
        detailReason.setText(bean.getData().getRefund_text());//退款理由
        detailMoney.setText("¥" + bean.getData().getMoney());
        detailState.setText(bean.getData().getStatus_name());
        detailDate.setText(bean.getData().getCreate_time());
        detailOrderno.setText(bean.getData().getOrder_no());
        detailAllmoney.setText("¥" + bean.getData().getMoney());//实际付款
        detailTobtmoney.setText("¥" + bean.getData().getWhite_money());//白条已退
        detailTobalance.setText("¥" + bean.getData().getUser_money());//余额已退
        // Must follow the assignment to shDetailBean, because addProView reads the cached bean
        // rather than the bean parameter.
        addProView();
    }

    @Override
    public void cancelSucc() {
        UIUtils.showToast("已取消申请");
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shdetailtk;
    }


    private void addProView() {
        // Clears old rows first, so a second detail response replaces the product list instead of
        // appending to it.
        detail_ll.removeAllViews();
        if (shDetailBean.getData().getProduct().size() != 0) {//动态添加
            for (int i = 0; i < shDetailBean.getData().getProduct().size(); i++) {
                // Each product gets a freshly inflated row; an empty product list leaves detail_ll
                // with no rows.
                View itemView = inflater.inflate(R.layout.item_orderitem3, null);
                RoundImageView2 itemImg = (RoundImageView2) itemView.findViewById(R.id.item_img);
                TextView itemName = (TextView) itemView.findViewById(R.id.item_name);
                TextView itemSx = (TextView) itemView.findViewById(R.id.item_sx);
                TextView iteCount = (TextView) itemView.findViewById(R.id.ite_count);
                TextView itemPrice = (TextView) itemView.findViewById(R.id.item_price);

                Glide.with(this)
                        .load(shDetailBean.getData().getProduct().get(i).getCover_img())
                        .into(itemImg);

                itemName.setText(shDetailBean.getData().getProduct().get(i).getName());
                // Empties the shared builder so one product's options don't carry into the next
                // row.
                builder.delete(0, builder.toString().length());
                // Joins option values with a trailing space each: values Red and L give "Red L ".
                for (int j = 0; j < shDetailBean.getData().getProduct().get(i).getProduct_options().size(); j++) {
                    builder.append(shDetailBean.getData().getProduct().get(i).getProduct_options().get(j).getVal())
                            .append(" ");
                }
                itemSx.setText(builder.toString());
                // Count shows as x followed by the number, e.g. 2 gives x2.
                iteCount.setText("x" + shDetailBean.getData().getProduct().get(i).getNum());
                itemPrice.setText("¥" + shDetailBean.getData().getProduct().get(i).getPrice());
                detail_ll.addView(itemView);
            }
        }
    }

}
