/*
 * Shows the confirmation screen after a payment. It reads the paid amount and order number from
 * the launching intent, writes them into the page, and offers two exits: back to the main screen
 * or on to the order list, each closing this screen. The status bar is restyled just after init,
 * and a popup opens at once when the stored store id is "0". No presenter is created for this
 * screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.pop.OpenShopPopup;
import com.telvidor.utils.Constant;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class PaySuccessActivity extends BaseActivity  {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    Button successBack;
    AutoRelativeLayout titlebarRe;
    TextView succOrdernum;
    TextView succOrdermoney;
    Button successWatchorder;

    String totalmoney = "";
    String payno = "";
    OpenShopPopup openShopPopup;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * 延迟设置状态栏
     */
    private void setstatbar() {
        // The 10 ms delay posts the status-bar change to this thread's message queue, so it runs
        // after init returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PaySuccessActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The placeholder view takes the height held in UIUtils.statusbarheight, which pushes the
        // yellow title bar below the status bar area.
        int height = UIUtils.statusbarheight;
        //设置假View 高度为状态栏高度
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarRe.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarTitle.setText("支付成功");
        titlebarBack.setVisibility(View.GONE);
        // Both extras are read as strings. A missing extra comes back null, and the concatenations
        // below then show it as the text null.
        totalmoney = getIntent().getStringExtra("totalmoney");
        payno = getIntent().getStringExtra("payno");
        succOrdermoney.setText("¥"+totalmoney);
        succOrdernum.setText("订单编号:"+payno);
        openShopPopup = new OpenShopPopup(PaySuccessActivity.this);

        if (Constant.getData("store_id").equals("0")){
            openShopPopup.showPopupWindow();
        }

    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.success_back://返回首页
                // Clear-top navigation returns to the main screen already in the back stack, and
                // finish removes this screen so Back cannot return to it.
                jumpToActivityAndClearTop(MainActivity.class);
                finish();
                break;
            case R.id.success_watchorder://查看订单
                jumpToActivity(OrderActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
