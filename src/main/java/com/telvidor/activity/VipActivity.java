/*
 * Shows a membership screen. It sizes a fake status bar to the status bar height, sets the title,
 * forwards tab selections to VIPPresenter.changeTab and asks the presenter for data through
 * getvipdata. The presenter reaches the level, end date, cc, content and tab views through the
 * VIPView accessors below. A tap on vip_update takes an id from getupid and opens
 * ProDetailActivity with that id and an is_levelup value of "1".
 */
package com.telvidor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.telvidor.activity.presenter.VIPPresenter;
import com.telvidor.activity.view.VIPView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class VipActivity extends BaseActivity<VIPView, VIPPresenter> implements VIPView {

    /**
     * Reused across clicks; each vip_update tap overwrites the same two keys before the bundle is
     * passed on.
     */
    Bundle bundle = new Bundle();

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // new Handler() binds to the calling thread's looper, and the 10 ms delay makes the status
        // bar change run after the current message rather than inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(VipActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // LayoutParams height is in pixels, so a stored status bar height of 72 makes the
        // placeholder 72 px tall; a value of 0 collapses it.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("会员中心");
        // Only a newly selected tab triggers changeTab with its zero-based position. Unselect and
        // reselect are ignored, so tapping the current tab again does nothing.
        vipTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mPresenter.changeTab(position);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mPresenter.getvipdata();

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.vip_update:
                String s = mPresenter.getupid();
                bundle.putString("id", s);
                bundle.putString("is_levelup", "1");
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
                break;

        }
    }

    @Override
    protected VIPPresenter createPresenter() {
        return new VIPPresenter(this);
    }

    @Override
    public TextView vip_level() {
        return vipLevel;
    }

    @Override
    public TextView vip_enddate() {
        return vipEnddate;
    }

    @Override
    public TextView vip_cc() {
        return vipCc;
    }

    @Override
    public TextView vip_content() {
        return vipContent;
    }

    @Override
    public TabLayout vipTab() {
        return vipTab;
    }

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    TextView vipLevel;
    TextView vipEnddate;
    TextView vipCc;
    TextView vipUpdate;
    TabLayout vipTab;
    TextView vipContent;
}
