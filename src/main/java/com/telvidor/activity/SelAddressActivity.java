/*
 * Shows the saved addresses through SelAddressPresenter, which receives this activity as its view
 * and can reach the list through seladd_lst. initView sizes the status-bar placeholder, stores the
 * activity in instance and passes the "isminein" extra to the presenter, using false when the
 * extra is absent. onResume asks the presenter for the list each time the screen comes back to the
 * front, so an address added in AddAddressActivity appears on return.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.SelAddressPresenter;
import com.telvidor.activity.view.SelAddressView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class SelAddressActivity extends BaseActivity<SelAddressView, SelAddressPresenter> implements SelAddressView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    Button seladdAddaddress;
    ListView seladdLst;

    /**
     * Set to the newest instance in initView.
     */
    public static Activity instance;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_seladdress;
    }

    boolean isminein;


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied 10 ms later on the current thread's looper, after init
        // has returned, rather than inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelAddressActivity.this, false, false);
            }
        }, 10);
    }


    @Override
    public void initView() {
        super.initView();
        instance = this;
        titlebarTitle.setText("收货地址");
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);
        isminein = getIntent().getBooleanExtra("isminein", false);
        mPresenter.setstate(isminein);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so the first load happens here as well.
        mPresenter.getaddresslst();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.seladd_addaddress:
                jumpToActivity(AddAddressActivity.class);
                break;
        }
    }


    @Override
    protected SelAddressPresenter createPresenter() {
        return new SelAddressPresenter(this);
    }


    @Override
    public ListView seladd_lst() {
        return seladdLst;
    }
}
