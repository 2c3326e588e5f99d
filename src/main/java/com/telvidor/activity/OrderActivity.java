/*
 * Shows a tabbed order list: a ViewPager backed by OrderAdapter is linked to a SlidingTabLayout
 * whose titles come from Constant.sAllOrderInfo, opening on the tab index passed in the intent.
 * Order counts arrive as OrderCountBean events on the main thread and become badge numbers on
 * three tabs. The title-bar image opens a drop-down popup whose store item checks the saved store
 * status before navigating to OrderManagerActivity. Registration with EventBus happens in initView
 * and is undone in onDestroy.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvidor.R;
import com.telvidor.activity.adapter.OrderAdapter;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.OrderCountBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class OrderActivity extends BaseActivity {


    SlidingTabLayout tablayout;
    ViewPager orderVp;
    int position;
    OrderAdapter orderAdapter;
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebar_right_img;


    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this activity runs without a presenter.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied 10 ms later through a Handler on the calling thread's
        // looper rather than immediately inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(OrderActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        int statusheight = UIUtils.statusbarheight;
        // The placeholder view is resized to the stored status bar height so the title bar sits
        // below the system status bar.
        ViewGroup.LayoutParams layoutParams1 = statusBar.getLayoutParams();
        layoutParams1.height = statusheight;
        statusBar.setLayoutParams(layoutParams1);
        titlebarTitle.setText("消费订单");
       titlebar_right_img.setVisibility(View.VISIBLE);
        // The starting tab comes from the "currint" extra and defaults to the first tab (0) when
        // the extra is absent.
        position = getIntent().getIntExtra("currint", 0);
        orderAdapter = new OrderAdapter(getSupportFragmentManager());
        orderVp.setAdapter(orderAdapter);
        tablayout.setViewPager(orderVp, Constant.sAllOrderInfo);
        // Setting the off-screen limit to the number of tab titles keeps every tab's fragment
        // alive while switching; for example, 7 titles give a limit of 7.
        orderVp.setOffscreenPageLimit(Constant.sAllOrderInfo.length);
        orderVp.setCurrentItem(position);
    }

    /**
     * Badges go on tab 0 for all orders, tab 2 for paid orders and tab 6 for refunds, and a zero
     * count hides that tab's badge. Tab 0 always gets the margin shift when its badge is shown,
     * while tabs 2 and 6 get it only at ten or more. For example, a paid count of 5 shows a badge
     * with the default margin, and a count of 12 shifts it by (-5, 5).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OrderCountBean orderCountBean) {
        //全部
        if (orderCountBean.getAll() == 0) {
            tablayout.hideMsg(0);
        } else {
            tablayout.showMsg(0, orderCountBean.getAll());
            tablayout.setMsgMargin(0, -5, 5);
        }
        //待使用
        if (orderCountBean.getPaid() == 0) {
            tablayout.hideMsg(2);
        } else {
            tablayout.showMsg(2, orderCountBean.getPaid());
            if (orderCountBean.getPaid() >= 10) {
                tablayout.setMsgMargin(2, -5, 5);
            } else if (orderCountBean.getPaid() > 100) {
                //大于100
                tablayout.setMsgMargin(2, -5, 5);
            }
        }
        //已退款
        if (orderCountBean.getRefund() == 0) {
            tablayout.hideMsg(6);
        } else {
            tablayout.showMsg(6, orderCountBean.getRefund());
            if (orderCountBean.getRefund() >= 10) {
                tablayout.setMsgMargin(6, -5, 5);
            } else if (orderCountBean.getRefund() > 100) {
                //大于100
                tablayout.setMsgMargin(6, -5, 5);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_img:
                // The popup is anchored to the tapped image, shifted right by 80% of its width (a
                // 100 px wide image gives an offsetX of 80), with a transparent background.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_drawdown)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (view.getWidth() * 0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.item_sold, onClickListener, true)
                                .withClick(R.id.item_xf, onClickListener, true)
                        ).show(view);
                break;
        }

    }

    /**
     * Only the store item acts. A status of "0", "1" or "9" shows a message, and "2" opens
     * OrderManagerActivity on its first tab. Any other value, or a tap on the other popup item,
     * does nothing.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.item_sold) {
                String store_status = Constant.getData("store_status");
                if (store_status.equals("0")) {
                    UIUtils.showToast("请先申请开通店铺");
                } else if (store_status.equals("1")) {
                    UIUtils.showToast("审核中");
                } else if (store_status.equals("9")) {
                    UIUtils.showToast("已封禁");
                } else if (store_status.equals("2")) {
                    bundle.putInt("currint",0);
                    OrderActivity.this.jumpToActivityForBundle(OrderManagerActivity.class,bundle);
                }
            }
        }
    };
}
