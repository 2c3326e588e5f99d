/*
 * Shows a second list screen with the same layout and the same ZTCOrder1View interface as
 * ZTCOrder1Activity, but it is driven by ZTCOrder2Presenter. ZTCOrder2Activity$$ViewBinder fills
 * the view fields. initView then sizes the status bar placeholder, sets this screen's title, and
 * calls the presenter's initView and then getlst. The two tab labels behave as a pair: a tap
 * highlights one, clears the other and reports the choice to the presenter. The presenter reads
 * the list through lst().
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.ZTCOrder2Presenter;
import com.telvidor.activity.view.ZTCOrder1View;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCOrder2Activity extends BaseActivity<ZTCOrder1View, ZTCOrder2Presenter> implements ZTCOrder1View {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    LRecyclerView lst;
    TextView ztclst_suggest;
    TextView ztclst_nearby;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler is bound to the current thread's Looper, so the status bar call is queued
        // for 10 ms later and runs after init returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ZTCOrder2Activity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // This reads fakeStatusBar, so the field must already be bound, otherwise it throws
        // NullPointerException; its height is then set to UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("任务列表二");
        mPresenter.initView();
        mPresenter.getlst();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ztclst;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // Each tab case calls clearAll before applying its own highlight, since the reverse
            // order would leave both tabs unhighlighted; setissuggest gets false for nearby and
            // true for suggest.
            case R.id.ztclst_nearby:
                clearAll();
                ztclst_nearby.setTextColor(getResources().getColor(R.color.white));
                ztclst_nearby.setBackground(getResources().getDrawable(R.drawable.ciecle_orange3));
                mPresenter.setissuggest(false);
                break;
            case R.id.ztclst_suggest:
                clearAll();
                ztclst_suggest.setTextColor(getResources().getColor(R.color.white));
                ztclst_suggest.setBackground(getResources().getDrawable(R.drawable.ciecle_orange3));
                mPresenter.setissuggest(true);
                break;
        }
    }

    private void clearAll() {
        ztclst_suggest.setTextColor(getResources().getColor(R.color.black));
        ztclst_suggest.setBackground(null);
        ztclst_nearby.setTextColor(getResources().getColor(R.color.black));
        ztclst_nearby.setBackground(null);
    }

    @Override
    protected ZTCOrder2Presenter createPresenter() {
        // Passing this gives the presenter its ZTCOrder1View, through which it calls lst().
        return new ZTCOrder2Presenter(this);
    }


    @Override
    public LRecyclerView lst() {
        return lst;
    }
}
