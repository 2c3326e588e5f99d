/*
 * Shows a list screen with a status-bar spacer, a title bar and a back button, and leaves the
 * list's setup and loading to HYZQPresenter. init schedules the status-bar styling. initView sizes
 * the spacer, sets the title and then asks the presenter to set up and fill the list. The
 * presenter reaches the list through list(). The view fields are filled by
 * HYZQActivity$$ViewBinder.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.HYZQPresenter;
import com.telvidor.activity.view.HYZQView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class HYZQActivity extends BaseActivity<HYZQView, HYZQPresenter> implements HYZQView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    LRecyclerView list;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    /**
     * 设置状态栏
     */
    private void setstatbar() {
        // The 10 ms delay posts the status-bar change to this thread's looper, so it runs after
        // the current init call returns rather than during it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(HYZQActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        // The spacer takes the stored status-bar height so the title bar sits just below the
        // system bar; a value of 0 collapses the spacer.
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams=fakeStatusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("会员专区");
        // The presenter sets up the list before searchlst asks for data.
        mPresenter.initView();
        mPresenter.searchlst();
    }
    /**
     * Only the back button's id is handled and it finishes the activity; any other id is ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected HYZQPresenter createPresenter() {
        return new HYZQPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hyzq;
    }

    /**
     * Lets the presenter reach the bound list through the HYZQView interface.
     */
    @Override
    public LRecyclerView list() {
        return list;
    }

}
