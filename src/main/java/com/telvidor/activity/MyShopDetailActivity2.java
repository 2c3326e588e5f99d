/*
 * Shows a store's details fetched through a presenter, and lets the user copy its invite code,
 * call its phone, open FansLstActivity or start a one-to-one chat. initView sizes the fake status
 * bar, reads a storeid string from the Intent and asks the presenter for that store. The result
 * comes back through the MyShopDetailView2 callback getstoredatasucc, which keeps the bean and
 * fills every label. click, wired by the view binder, then reads that stored bean, so most of its
 * actions need the callback to have run first.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.telvidor.R;
import com.telvidor.activity.presenter.MyShopDetailPresenter;
import com.telvidor.activity.view.MyShopDetailView2;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ShopDetailBean2;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.AlertDialog;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyShopDetailActivity2 extends BaseActivity<MyShopDetailView2,MyShopDetailPresenter>implements MyShopDetailView2 {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RoundImageView3 detailImg;
    TextView detailShopname;
    TextView detailFscounts;
    TextView detailYqcode;
    TextView detailCopy;
    TextView detailDis;
    TextView detailZz;
    TextView detailMobile;
    TextView detailTalk;
    TextView detailOpendate;
    TextView detail_intr;
    /**
     * Starts as an empty string, but initView overwrites it with the Intent extra, which
     * getStringExtra returns as null when the caller put no storeid.
     */
    String storeid="";
    /**
     * Assigned only by getstoredatasucc; click reads the store data from here.
     */
    ShopDetailBean2 shopDetailBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myshopdetail2;
    }


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() is tied to the calling thread's looper, so the status bar is styled on that
        // thread about 10 ms after init returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyShopDetailActivity2.this,false,false);
            }
        },10);
    }

    @Override
    protected MyShopDetailPresenter createPresenter() {
        return new MyShopDetailPresenter(this);
    }
    @Override
    public void initView() {
        super.initView();
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("店铺详情");
        storeid=getIntent().getStringExtra("storeid");
        // Nothing is displayed here; the labels are filled only when getstoredatasucc is called
        // with the result.
        mPresenter.getstoredetail(storeid);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_fscounts:
                // Needs no store data, so this case works even before the details arrive.
                jumpToActivity(FansLstActivity.class);
                break;
            // This case, and the mobile and talk cases, read shopDetailBean, which stays null
            // until getstoredatasucc runs; a tap before the data arrives does nothing.
            case R.id.detail_copy:
                if (shopDetailBean==null) break;
                UIUtils.copy(this,shopDetailBean.getData().getInvite_code());
                UIUtils.showToast("邀请码已复制");
                break;
            case R.id.detail_mobile:
                if (shopDetailBean==null) break;
                UIUtils.call(this,shopDetailBean.getData().getPhone());
                break;
            case R.id.detail_talk:
                // An empty access_token counts as logged out. The dialog then offers LoginActivity
                // instead of opening a chat, and its negative button's listener has an empty body.
                if (Constant.getData("access_token").isEmpty()){
                    new AlertDialog(this).builder().setTitle("提示").setMsg("您暂未登录,是否前往").setCancelable(false).
                            setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton("前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToActivity(LoginActivity.class);
                        }
                    }).show();
                }
                else {
                    if (shopDetailBean==null) break;
                    // Prefixing an empty string turns the phone value into a String. The store's
                    // phone becomes the C2C peer id, and its name becomes the chat title.
                    String msg=""+shopDetailBean.getData().getPhone();
                    ChatInfo chatInfo=new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(msg);
                    chatInfo.setChatName(shopDetailBean.getData().getName());
                    // bundle is inherited from BaseActivity. The ChatInfo is stored in it as a
                    // Serializable under chatInfo, then ChatActivity is started with it.
                    bundle.putSerializable("chatInfo",chatInfo);
                    jumpToActivityForBundle(ChatActivity.class,bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getstoredatasucc(ShopDetailBean2 bean) {
        shopDetailBean=bean;
        Glide.with(this).load(bean.getData().getLogo()).into(detailImg);
        detailShopname.setText(bean.getData().getName());
        // Each label joins a fixed prefix with the raw field; for example, fav_count 12 gives the
        // prefix followed by 12.
        detailFscounts.setText("粉丝 "+bean.getData().getFav_count());
        detailYqcode.setText("邀请码 "+bean.getData().getInvite_code());
        detailDis.setText(bean.getData().getDistance()+"km");
        // Only a cert type of exactly 1 picks the first label; any other value, such as 2 or 0,
        // shows the second.
        detailZz.setText(bean.getData().getCert_data().getType()==1?"个人":"企业");
        detailMobile.setText(bean.getData().getPhone());
        // detailMobile shows phone and detailTalk shows store_phone, yet click uses phone both to
        // call and as the chat id.
        detailTalk.setText(bean.getData().getStore_phone());
        detail_intr .setText(bean.getData().getSummary());
        detailOpendate.setText(bean.getData().getCreate_time());

    }
}
