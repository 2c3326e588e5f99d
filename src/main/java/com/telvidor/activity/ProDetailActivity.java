/*
 * Product detail screen that loads a product by the id in its launch intent, shows it, and routes
 * taps to shop, chat, cart, order and review screens. initView reads the intent extras, adjusts
 * the header layout and asks the presenter for the detail and the recent-orders list. The results
 * come back through getdetailsucc and getnewordersucc, and the widget getters expose views through
 * ProDetailView. click dispatches on view id, checks the access token before buy, chat and cart,
 * and fills one shared Bundle that every navigation reuses. The sign-in prompt and the SKU popup
 * callbacks are built separately for each branch.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.Banner;
import com.telvidor.R;
import com.telvidor.activity.adapter.MarqueeViewAdapter;
import com.telvidor.activity.presenter.ProDetailPresenter;
import com.telvidor.activity.view.ProDetailView;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ChildProBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProDetailBean;
import com.telvidor.bean.ShopDataBean;
import com.telvidor.pop.SKUPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProDetailActivity extends BaseActivity<ProDetailView, ProDetailPresenter> implements ProDetailView {

    /**
     * Starts as "" but is replaced by the "id" extra, which is null when the intent lacks it. That
     * value is passed as-is to getprodetail, collect and the review list.
     */
    String id = "";
    TextView detailKf;
    TextView detail_collect;
    TextView detailShoppingcart;
    TextView detailBuy;
    AutoLinearLayout linearlayout;
    Banner banner;
    TextView detailPrice;
    TextView detailBuycount;
    TextView detailPjAll;
    TextView detailPjHp;
    TextView detailPjZp;
    TextView detailPjCp;
    AutoLinearLayout prodetailimg_ll;
    TextView detail_title;
    XMarqueeView marquee;
    ImageView prodetail_back;
    TextView detail_remark;
    SKUPopup skuPopup;
    ProDetailBean proDetailBean;
    /**
     * Set to the latest instance in initView. Nothing shown here clears it.
     */
    public static Activity instance;
    MarqueeViewAdapter marqueeViewAdapter;
    /**
     * Non-null taskid blocks adding to the cart and is forwarded to the shop and order screens.
     */
    String taskid;
    /**
     * A single Bundle reused by every navigation in click. Keys from earlier taps, such as
     * position, taskid or chatInfo, remain present in later jumps.
     */
    Bundle bundle = new Bundle();
    String is_levelup;
    /**
     * A non-empty value makes getdetailsucc show a copy-name dialog. onNewIntent does not re-read
     * it, so the first intent's value persists.
     */
    String showdialog = "";

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // Each getStringExtra returns null for an absent extra, and the code below tests taskid,
        // is_levelup and showdialog against null.
        id = getIntent().getStringExtra("id");
        taskid = getIntent().getStringExtra("taskid");
        is_levelup = getIntent().getStringExtra("is_levelup");
        showdialog = getIntent().getStringExtra("showdialog");
        skuPopup = new SKUPopup(this);

        // Pushes the back button below the status bar by its height plus 20. For example, a status
        // bar of 60 gives a top margin of 80.
        int statusbarheight = UIUtils.statusbarheight;
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) prodetail_back.getLayoutParams();
        layoutParams.topMargin = statusbarheight + 20;
        prodetail_back.setLayoutParams(layoutParams);
        AutoRelativeLayout.LayoutParams layoutParams2 = (AutoRelativeLayout.LayoutParams) banner.getLayoutParams();
        // Banner height is set to MyApp.W.
        layoutParams2.height = MyApp.W;
        banner.setLayoutParams(layoutParams2);
        // The detail request goes out here. Until its result is stored, click only lets back
        // through.
        mPresenter.getprodetail(id);
         detail_title.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {
                 // Copies the trimmed title. Returning false leaves the long press unconsumed for
                 // any further handling.
                 UIUtils.copy(ProDetailActivity.this,detail_title.getText().toString().trim());
                 UIUtils.showToast("已复制");
                 return false;
             }
         });
        mPresenter.getnewOrders();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls below see the new extras instead of the original
        // launch intent.
        setIntent(intent);
        id = getIntent().getStringExtra("id");
        taskid = getIntent().getStringExtra("taskid");
        is_levelup = getIntent().getStringExtra("is_levelup");
        // Reloads for the new id. The order marquee and showdialog are not refreshed.
        mPresenter.getprodetail(id);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_prodetail;
    }


    /**
     * Shared handler for every bound view. bean, the token and the store id are read before the
     * switch, so each branch sees state from the time of the click. Until the detail has loaded only
     * back works, as every other branch reads the product.
     */
    public void click(View view) {
        ProDetailBean bean = mPresenter.getbean();
        if (bean == null) {
            if (view.getId() == R.id.prodetail_back) finish();
            return;
        }
        // An empty token sends the buy, chat and cart branches to the sign-in prompt. Other
        // branches ignore it.
        String data = Constant.getData("access_token");
        String s = mPresenter.getstoreid();
        switch (view.getId()) {
            case R.id.detail_shop:
                // storeid comes from the presenter and is read before the switch. With taskid it
                // opens the shop via a clear-top jump.
                bundle.putString("storeid", s);
                if(taskid != null){
                    bundle.putString("taskid",taskid);
                }
                jumpToActivityAndClearTopForBundle(ShopDetailActivity2.class, bundle);

                break;
            case R.id.prodetail_back:
                finish();
                break;
            case R.id.detail_buy:
                if (data.isEmpty()) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("您暂未登录,是否前往")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("前往", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpToActivity(LoginActivity.class);
                                }
                            })
                            .show();
                } else {


                    // The popup is reconfigured with a fresh callback on every buy tap, replacing
                    // the one set by an earlier buy or cart tap.
                    skuPopup.setData(bean);
                    skuPopup.setClick(new SKUPopup.PopClick() {
                        @Override
                        public void click(int num, String itemid) {
                            // click adds to the cart from inside the popup. confim builds a
                            // single-item order and opens the confirm screen.
                            mPresenter.addShoppingcart(itemid, num);
                        }

                        @Override
                        public void confim(final int num, final double pricel, final String sku, final String product_item_id) {
                            // Re-reads the product from the presenter at confirm time, so the
                            // order reflects the latest loaded detail.
                            ProDetailBean bean = mPresenter.getbean();
                            final ArrayList<ShopDataBean> shopdata = new ArrayList<>();
                            final ArrayList<ChildProBean> childProBeans = new ArrayList<>();
                            shopdata.add(new ShopDataBean(bean.getData().getStore().getName(), bean.getData().getStore().getLogo()));
                            // Uses the first product image as the line thumbnail, so the product
                            // needs at least one image.
                            childProBeans.add(new ChildProBean(bean.getData().getImgs().get(0), bean.getData().getName(), num + "", pricel, sku, product_item_id));
                            // The total is num times the unit price, stored as a string. For
                            // example, 2 at 12.5 gives "25.0".
                            double totalprice = num * pricel;
                            bundle.putBoolean("isshoppingcart", false);
                            bundle.putString("totalprice", totalprice + "");
                            bundle.putString("product_item_id", product_item_id);
                            bundle.putString("num", num + "");
                            bundle.putParcelableArrayList("shopdata", shopdata);
                            bundle.putParcelableArrayList("childProBeans", childProBeans);
                            // The buy path forwards taskid. The cart path below never does,
                            // because it returns early whenever taskid is set.
                            if (taskid != null) {
                                bundle.putString("taskid", taskid);
                            }
                            if (is_levelup != null) {
                                bundle.putString("is_levelup", is_levelup);
                            }
                            jumpToActivityForBundle(ConfimOrderActivity.class, bundle);
                            skuPopup.setdismiss();
                        }
                    });
                    // Opens the popup with true, while the cart branch passes false. That flag is
                    // the only difference in how the two branches show it.
                    skuPopup.setisbuy(true);
                    skuPopup.showPopupWindow();
                }
                break;
            case R.id.detail_pj_all:
                // position 0 to 3 marks which of the four review views was tapped. It is sent with
                // the product id and the counts.
                bundle.putInt("position", 0);
                bundle.putString("id", id);
                // Relies on proDetailBean, which click() only reaches once the detail has loaded.
                addPJCount();
                jumpToActivityForBundle(PJLstActivity.class, bundle);
                break;
            case R.id.detail_pj_hp:
                bundle.putInt("position", 1);
                bundle.putString("id", id);
                addPJCount();
                jumpToActivityForBundle(PJLstActivity.class, bundle);
                break;
            case R.id.detail_pj_zp:
                bundle.putInt("position", 2);
                bundle.putString("id", id);
                addPJCount();
                jumpToActivityForBundle(PJLstActivity.class, bundle);
                break;
            case R.id.detail_pj_cp:
                bundle.putInt("position", 3);
                bundle.putString("id", id);
                addPJCount();
                jumpToActivityForBundle(PJLstActivity.class, bundle);
                break;

            case R.id.detail_collect:
                // Collect needs no sign-in check here. It only passes the product id to the
                // presenter.
                mPresenter.collect(id);
                break;
            case R.id.detail_kf:
                if (data.isEmpty()) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("您暂未登录,是否前往")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("前往", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpToActivity(LoginActivity.class);
                                }
                            })
                            .show();
                } else {
                    // This local chatId is the chat peer id from the presenter, not the product id
                    // field.
                    String chatId = mPresenter.getchatid();
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);    //会话类型：单聊
                    info.setId(chatId);   //会话id（对方用户id/群id）
                    // The chat screen is titled with the store name and receives the ChatInfo in
                    // the shared bundle.
                    info.setChatName(bean.getData().getStore().getName());
                    bundle.putSerializable("chatInfo", info);
                    jumpToActivityForBundle(ChatActivity.class, bundle);
                }
                break;
            case R.id.detail_shoppingcart:
                if (data.isEmpty()) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("您暂未登录,是否前往")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("前往", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpToActivity(LoginActivity.class);
                                }
                            })
                            .show();
                } else {
                    // With a taskid the cart is refused with a toast before the popup opens.
                    if (taskid != null) {
                        UIUtils.showToast("直通车购物不支持添加购物车");
                        return;
                    }
                    skuPopup.setData(bean);
                    skuPopup.setClick(new SKUPopup.PopClick() {
                        @Override
                        public void click(int num, String itemid) {
                            mPresenter.addShoppingcart(itemid, num);
                        }

                        @Override
                        public void confim(final int num, final double pricel, final String sku, final String product_item_id) {
                            ProDetailBean bean = mPresenter.getbean();
                            final ArrayList<ShopDataBean> shopdata = new ArrayList<>();
                            final ArrayList<ChildProBean> childProBeans = new ArrayList<>();
                            shopdata.add(new ShopDataBean(bean.getData().getStore().getName(), bean.getData().getStore().getLogo()));
                            childProBeans.add(new ChildProBean(bean.getData().getImgs().get(0), bean.getData().getName(), num + "", pricel, sku, product_item_id));
                            double totalprice = num * pricel;
                            bundle.putBoolean("isshoppingcart", false);
                            bundle.putString("totalprice", totalprice + "");
                            bundle.putString("product_item_id", product_item_id);
                            bundle.putString("num", num + "");
                            bundle.putParcelableArrayList("shopdata", shopdata);
                            bundle.putParcelableArrayList("childProBeans", childProBeans);
                            if (is_levelup != null) {
                                bundle.putString("is_levelup", is_levelup);
                            }
                            jumpToActivityForBundle(ConfimOrderActivity.class, bundle);
                            skuPopup.setdismiss();
                        }
                    });
                    skuPopup.setisbuy(false);
                    skuPopup.showPopupWindow();
                }

                break;

        }
    }

    /**
     * Puts the review totals into the shared bundle. all is bad + good + normal, so 2, 10 and 3
     * give 15. It needs proDetailBean, which getdetailsucc sets.
     */
    private void addPJCount() {
        int all = proDetailBean.getData().getComment().getBad() + proDetailBean.getData().getComment().getGood() +
        proDetailBean.getData().getComment().getNormal();
        bundle.putInt("all", all);
        bundle.putInt("good", proDetailBean.getData().getComment().getGood());
        bundle.putInt("normal", proDetailBean.getData().getComment().getNormal());
        bundle.putInt("bad", proDetailBean.getData().getComment().getBad());
    }

    @Override
    protected ProDetailPresenter createPresenter() {

        return new ProDetailPresenter(this);
    }


    /**
     * These getters expose the bound widgets through ProDetailView so the presenter side can fill
     * them. They return null before binding.
     */
    @Override
    public Banner banner() {
        return banner;
    }

    @Override
    public TextView detail_price() {
        return detailPrice;
    }

    @Override
    public TextView detail_buycount() {
        return detailBuycount;
    }

    @Override
    public TextView detail_pj_all() {
        return detailPjAll;
    }

    @Override
    public TextView detail_pj_hp() {
        return detailPjHp;
    }

    @Override
    public TextView detail_pj_zp() {
        return detailPjZp;
    }

    @Override
    public TextView detail_pj_cp() {
        return detailPjCp;
    }

    @Override
    public TextView detail_collect() {
        return detail_collect;
    }

    @Override
    public AutoLinearLayout prodetailimg_ll() {
        return prodetailimg_ll;
    }

    @Override
    public TextView detail_title() {
        return detail_title;
    }

    @Override
    public void getnewordersucc(NewOrderBean bean) {
        // Builds a new adapter from the order data on every call and starts the marquee. onDestroy
        // stops it.
        marqueeViewAdapter = new MarqueeViewAdapter(bean.getData(), this);
        marquee.setAdapter(marqueeViewAdapter);
        marquee.startFlipping();
    }

    @Override
    public void getdetailsucc(final ProDetailBean bean) {
        // Stored for addPJCount, while click reads the presenter's copy through getbean.
        proDetailBean = bean;
        detail_remark.setText(bean.getData().getContent().getText());
        List<Double> pricelist = new ArrayList<>();//获取商品中价格最高最低的价格
        double min = 0;
        double max = 0;
        int stock = 0;
        // Sums stock and collects item prices for the popup's defaults. For example, items priced
        // 10 and 15 with 3 and 4 in stock give stock 7, min 10 and max 15. With no items the popup
        // keeps whatever defaults it already had.
        if (bean.getData().getItems().size() != 0) {
            for (int i=0;i<bean.getData().getItems().size();i++)
            {
                stock = stock + bean.getData().getItems().get(i).getNum();
                pricelist.add(bean.getData().getItems().get(i).getPrice());
            }
             min=Collections.min(pricelist);
             max=Collections.max(pricelist);
            skuPopup.setDefaultData(stock, min, max);
        }
        // A non-empty showdialog shows a dialog whose button copies the product name. This happens
        // on every detail load, including reloads from onNewIntent.
        if(showdialog!=null){
            if(!showdialog.isEmpty()){
                new AlertDialog(this).builder()
                        .setMsg("复制该商品名称去直通车购物")
                        .setCancelable(true)
                        .setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIUtils.copy(ProDetailActivity.this,bean.getData().getName());
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the marquee's flipping when the activity is destroyed, after the base class's
        // onDestroy.
        marquee.stopFlipping();
    }
}
