/*
 * Shows a list screen and sizes a placeholder view to the status bar height. ZTCLstPresenter is
 * created through createPresenter, prepared in initView and then asked to fetch the list, and it
 * can reach the bound list through lst(). Back is the only click handled.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.ZTCLstPresenter;
import com.telvidor.activity.view.ZTCLSTView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCLstActivity extends BaseActivity<ZTCLSTView, ZTCLstPresenter> implements ZTCLSTView {
    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // Styling is posted to a Handler and applied 10 ms after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ZTCLstActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams=fakeStatusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("直通车商品");
        // The presenter is set up before the first fetch, and the list is loaded only here, not
        // again on resume.
        mPresenter.initView();
        mPresenter.getlst();
    }

    @Override
    protected ZTCLstPresenter createPresenter() {
        return new ZTCLstPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ztclst;
    }




    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:
                finish();
                break;
        }
    }



    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    LRecyclerView lst;
    /**
     * Implements ZTCLSTView, giving code that holds the view interface the bound list.
     */
    @Override
    public LRecyclerView lst() {
        return lst;
    }
}
