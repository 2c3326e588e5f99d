/*
 * Presents the user's sharing screen. It styles the title bar in orange with white text, then
 * hands setup and list loading to MySharePresenter. The presenter gets the invite count, total and
 * list views through the three MyShareView accessors. Space for the status bar is reserved by
 * sizing a placeholder view to the bar's height, and the status bar styling is posted to run 10 ms
 * after init.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.MySharePresenter;
import com.telvidor.activity.view.MyShareView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyShareActivity extends BaseActivity<MyShareView, MySharePresenter> implements MyShareView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView myshareInviteCount;
    TextView myshareAllcc;
    LRecyclerView myshareLst;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MyShareActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Here the placeholder's own height is set instead of giving the title bar a top margin.
        // The params therefore need no cast to a type that depends on the parent.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("我的分享");

        // getDrawable on a color resource yields a solid drawable of that color.
        titlebarRe.setBackground(getResources().getDrawable(R.color.orange));
        titlebarTitle.setTextColor(getResources().getColor(R.color.white));
        titlebarBack.setImageDrawable(getResources().getDrawable(R.mipmap.backwhite));
        // The presenter's initView runs before getlst. Both run only after the views above are
        // bound and styled, because the accessors return those same fields.
        mPresenter.initView();
        mPresenter.getlst();
    }

    /**
     * The binder wires only the back button to click, so any other id has no case and falls
     * through with no effect.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected MySharePresenter createPresenter() {
        return new MySharePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myshare;
    }

    @Override
    public TextView myshare_invite_count() {
        return myshareInviteCount;
    }

    @Override
    public TextView myshare_allcc() {
        return myshareAllcc;
    }

    @Override
    public LRecyclerView myshare_lst() {
        return myshareLst;
    }
}
