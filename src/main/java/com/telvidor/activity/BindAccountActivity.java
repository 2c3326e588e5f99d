/*
 * Shows the user's bound accounts in a list that BindAccountPresenter loads and fills, reaching it
 * through bindaccountlst(). The activity sizes a spacer to the status bar height and sets the
 * title bar to "Bind account" with a visible "Add" action. It hands list setup to the presenter in
 * initView. The list is requested again in every onResume, so an account added in
 * AddAccountActivity shows once the user comes back.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.BindAccountPresenter;
import com.telvidor.activity.view.BindAccountView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class BindAccountActivity extends BaseActivity<BindAccountView, BindAccountPresenter> implements BindAccountView {
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_re)
    AutoRelativeLayout titlebarRe;
    @Bind(R.id.bindaccountlst)
    LRecyclerView bindaccountlst;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Applies the status bar style 10 ms later through a Handler bound to the calling thread's
     * looper, not directly inside init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(BindAccountActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer takes the status bar height stored in UIUtils, so the title bar is drawn
        // below the status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("绑定账号");
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("添加");
        // Runs after the spacer and title bar are set; the presenter reaches the list through
        // bindaccountlst().
        mPresenter.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including the first, so the list is fresh after returning from
        // the add screen.
        mPresenter.getlst();
    }

    /**
     * Back closes this screen, and the right-hand text opens the add-account screen. Any other id
     * does nothing.
     */
    @OnClick({R.id.titlebar_back, R.id.titlebar_right_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                jumpToActivity(AddAccountActivity.class);
                break;
        }
    }

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter(this);
    }

    /**
     * Gives the presenter the bound list through the view interface; after unbind this returns
     * null.
     */
    @Override
    public LRecyclerView bindaccountlst() {
        return bindaccountlst;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bindaccount;
    }
}
