/*
 * Shows the shop settings screen: a title bar placed under a status-bar spacer, and entries that
 * open the change-shop, freight list and default-address screens or close the screen. The views
 * and the click wiring come from the matching view binder, and click routes each tap by view id.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopSettingActivity extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    TextView shopsettingChangeshop;
    TextView shopsettingChangefreight;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopsetting;
    }

    @Override
    public void init() {
        super.init();
        // setstatbar does not style the status bar inside init; it posts the styling on a new
        // Handler for the calling thread, to run 10 ms later.
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShopSettingActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Gives the spacer the height stored in UIUtils.statusbarheight so the title bar starts
        // below the status bar; fakeStatusBar must already be bound when this runs.
        ViewGroup.LayoutParams ps = fakeStatusBar.getLayoutParams();
        ps.height = statusbarheight;
        fakeStatusBar.setLayoutParams(ps);
        titlebarTitle.setText("店铺设置");

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; click only starts activities or finishes this one.
        return null;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.shopsettingSetAddress:
                jumpToActivity(SetDefaultAddressActivity.class);
                break;
            case R.id.shopsetting_changeshop:
               // The shared bundle carries isEdit set to true into OpenShopActivity2.
               bundle.putBoolean("isEdit",true);
                jumpToActivityForBundle(OpenShopActivity2.class,bundle);
                break;
            case R.id.shopsetting_changefreight:
                jumpToActivity(FreightLstActivity.class);
                break;
        }
    }
}
