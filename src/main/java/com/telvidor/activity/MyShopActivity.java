/*
 * Shows a shop screen with logo, name, fav_count, five order counts, a notice marquee and a
 * withdrawable balance, and routes taps to other screens. initView requests shop data once per
 * creation, and onResume requests the balance each time the screen resumes. The MyShopView
 * callbacks getmydetailsucc and getbalancesucc fill the views and keep the received beans. click
 * handles every bound tap by view id; the cases that read shop data do nothing until
 * myShopDataBean2_ has been stored.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.R;
import com.telvidor.activity.presenter.MyShopPresenter;
import com.telvidor.activity.view.MyShopView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.MarqueeView;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MyShopActivity extends BaseActivity<MyShopView, MyShopPresenter> implements MyShopView {

    /**
     * These view fields have no access modifier because MyShopActivity$$ViewBinder assigns them in
     * bind and nulls them in unbind. Renaming or retyping one means changing the binder too.
     */
    ImageView titlebarBack;
    TextView titlebarTitle;
    AutoRelativeLayout titlebarRe;
    RoundImageView myshopHeadicon;
    TextView myshopShopname;
    TextView myshopFscount;
    ImageView myshopYl;
    TextView myshopDfk;
    TextView myshopDfkCount;
    AutoRelativeLayout myshopDfkRe;
    TextView myshopDfh;
    TextView myshopDfhCount;
    AutoRelativeLayout myshopDfhRe;
    TextView myshopDsh;
    TextView myshopDshCount;
    AutoRelativeLayout myshopDshRe;
    TextView myshopDpj;
    TextView myshopDpjCount;
    AutoRelativeLayout myshopDpjRe;
    TextView myshopTk;
    TextView myshopTkCount;
    AutoRelativeLayout myshopTkRe;
    ImageView imageview;
    TextView myshopWatch;
    ImageView imageview2;
    MarqueeView marqueeView;
    TextView myshopMypro;
    TextView myshopZtc;
    TextView myshopBzj;
    TextView myshopYshy;
    TextView textview2;
    TextView myshopCanwithdraw;
    TextView textview3;
    AutoRelativeLayout myshopWithdraw;

    /**
     * Holds the last shop data passed to getmydetailsucc and stays null before that. click checks
     * it before reading the id, logo, name or product counts.
     */
    MyShopDataBean2 myShopDataBean2_;
    BalanceBean balanceBean_;
    /**
     * A reused list for the logo preview: each head-icon tap clears it and adds one LocalMedia, so
     * the preview always opens a single item at index 0.
     */
    ArrayList<LocalMedia> data = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // Sets the title bar's top margin to the status bar height held in
        // UIUtils.statusbarheight. The cast assumes titlebarRe sits in an AutoRelativeLayout; any
        // other parent's LayoutParams would throw ClassCastException here.
        int statusbarheight = UIUtils.statusbarheight;
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams)titlebarRe.getLayoutParams();
        layoutParams.topMargin=statusbarheight;
        // setLayoutParams is what applies the changed margin; editing the params object alone does
        // not request a new layout.
        titlebarRe.setLayoutParams(layoutParams);

        titlebarTitle.setText("店铺");
        // Shop data is requested only here, so the counts and notice are not reloaded when the
        // screen resumes.
        mPresenter.getshopdata();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is requested on every resume, so returning from WithDrawActivity or any
        // other screen fetches the amount again.
        mPresenter.getbalance();


    }

    /**
     * The single handler for every listener the binder installs. Each case label must match an id
     * bound there, and ids with no case are ignored.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_setting:
                jumpToActivity(ShopSettingActivity.class);
                break;
            case R.id.myshop_headicon:
                // The preview needs the logo path from loaded data, so a tap before
                // getmydetailsucc does nothing.
                if (myShopDataBean2_ != null) {
                    data.clear();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(myShopDataBean2_.getData().getLogo());
                    data.add(localMedia);
                    // Opens PictureSelector's external preview at position 0 of the one-item list,
                    // styled with picture_default_style.
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(0, data);
                }
                break;
            case R.id.myshop_shopname:
                if (myShopDataBean2_ != null) {
                    // The shop id goes into the bundle as a String under storeid, made by
                    // concatenating it with an empty string.
                    bundle.putString("storeid", myShopDataBean2_.getData().getId() + "");
                    jumpToActivityForBundle(MyShopDetailActivity2.class, bundle);
                }
                break;
            // Uses the same storeid as the shop-name tap but opens ShopDetailActivity2 instead of
            // MyShopDetailActivity2.
            case R.id.myshop_yl:
                if (myShopDataBean2_ != null) {
                    bundle.putString("storeid", myShopDataBean2_.getData().getId() + "");
                    jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
                }
                break;
            // Each order row passes a different currint to OrderManagerActivity: 1, 2, 3 and 4 for
            // dfk, dfh, dsh and dpj, and 7 for tk. These rows read no shop data, so they work even
            // before it loads.
            case R.id.myshop_dfk_re:
                bundle.putInt("currint", 1);
                jumpToActivityForBundle(OrderManagerActivity.class, bundle);

                break;
            case R.id.myshop_dfh_re:
                bundle.putInt("currint", 2);
                jumpToActivityForBundle(OrderManagerActivity.class, bundle);
                break;
            case R.id.myshop_dsh_re:
                bundle.putInt("currint", 3);
                jumpToActivityForBundle(OrderManagerActivity.class, bundle);
                break;
            case R.id.myshop_dpj_re:
                bundle.putInt("currint", 4);
                jumpToActivityForBundle(OrderManagerActivity.class, bundle);
                break;
            case R.id.myshop_tk_re:
                bundle.putInt("currint", 7);
                jumpToActivityForBundle(OrderManagerActivity.class, bundle);

                break;

            case R.id.myshop_mypro:
                // Passes the logo, the name and the three product_statis counts as Strings to
                // MyNewProActivity; getProduct_statis must return non-null here.
                if (myShopDataBean2_ != null) {
                    bundle.putString("shopicon", myShopDataBean2_.getData().getLogo());
                    bundle.putString("shopname", myShopDataBean2_.getData().getName());
                    bundle.putString("count1", myShopDataBean2_.getData().getProduct_statis().getCount1() + "");
                    bundle.putString("count2", myShopDataBean2_.getData().getProduct_statis().getCount2() + "");
                    bundle.putString("count3", myShopDataBean2_.getData().getProduct_statis().getCount3() + "");
                    jumpToActivityForBundle(MyNewProActivity.class, bundle);
                }
                break;
            case R.id.myshop_ztc:
                jumpToActivity(MyTZCActivity.class);
                break;
            case R.id.myshop_bzj:
                jumpToActivity(DepositActivity.class);
                break;
            case R.id.myshop_yshy:
                // A cancelable dialog whose only button opens SupplyMarketActivity; the message
                // text contains a fixed line break.
                new AlertDialog(this).builder().setMsg("上传N款零售价≤50元可获得直\n通车更多的订单").setCancelable(true).setPositiveButton("去货源市场选商品", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToActivity(SupplyMarketActivity.class);
                    }
                }).show();
                break;
            case R.id.myshop_withdraw:
                jumpToActivity(WithDrawActivity.class);
                break;
        }
    }

    @Override
    protected MyShopPresenter createPresenter() {
        return new MyShopPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myshop;
    }

    @Override
    public void getmydetailsucc(MyShopDataBean2 data) {
        // Stores the data first so that click can use it, then fills the logo, name and fav_count.
        // The name is also saved through Constant.setData under the key shopname.
        myShopDataBean2_ = data;
        Glide.with(this).load(data.getData().getLogo()).into(myshopHeadicon);
        myshopShopname.setText(data.getData().getName());
        Constant.setData("shopname", data.getData().getName());
        myshopFscount.setText("粉丝 " + data.getData().getFav_count());
        // A badge is shown only when its count is non-zero; a zero skips both calls and leaves the
        // badge as it was. For example, getCount1() of 3 makes the dfk badge visible with the text
        // "3".
        if (data.getData().getStatis().getCount1() != 0){
            myshopDfkCount.setVisibility(View.VISIBLE);
            myshopDfkCount.setText(data.getData().getStatis().getCount1() + "");
        }

        // getCount2 through getCount5 feed the dfh, dsh, dpj and tk badges in that order, each
        // under the same non-zero rule.
        if (data.getData().getStatis().getCount2() != 0) {
            myshopDfhCount.setVisibility(View.VISIBLE);
            myshopDfhCount.setText(data.getData().getStatis().getCount2() + "");
        }
        if (data.getData().getStatis().getCount3() != 0) {
            myshopDshCount.setVisibility(View.VISIBLE);
            myshopDshCount.setText(data.getData().getStatis().getCount3() + "");
        }
        if (data.getData().getStatis().getCount4() != 0) {
            myshopDpjCount.setVisibility(View.VISIBLE);
            myshopDpjCount.setText(data.getData().getStatis().getCount4() + "");
        }
        if (data.getData().getStatis().getCount5() != 0) {
            myshopTkCount.setVisibility(View.VISIBLE);
            myshopTkCount.setText(data.getData().getStatis().getCount5() + "");
        }


        // The single notice string is wrapped in a one-element list because startMarquee takes a
        // list.
        ArrayList<String> info = new ArrayList<>();
        info.add(data.getData().getNotice());
        //循环传入List的String进入MarqueeView
        marqueeView.startMarquee(info);
        marqueeView.setPress(new MarqueeView.Press() {
            @Override
            public void press(int position) {
                
            }
        });

    }

    @Override
    public void getbalancesucc(BalanceBean data) {
        balanceBean_ = data;
        // Keeps the bean and writes getMoney into a fixed sentence, replacing the previous text on
        // each delivery.
        myshopCanwithdraw.setText("现有可提现余额" + data.getData().getMoney() + "元");
    }

}
