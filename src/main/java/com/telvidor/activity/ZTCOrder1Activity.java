/*
 * Shows a list screen with a title bar and two tab labels, and leaves the list work to
 * ZTCOrder1Presenter. ZTCOrder1Activity$$ViewBinder sets the view fields from the layout that
 * provideContentViewId names. initView then sizes the status bar placeholder, sets the title, and
 * calls the presenter's initView and getlst in that order. click leaves only the tapped tab
 * highlighted and tells the presenter which tab is active. The presenter reaches the list through
 * lst().
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.ZTCOrder1Presenter;
import com.telvidor.activity.view.ZTCOrder1View;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCOrder1Activity extends BaseActivity<ZTCOrder1View, ZTCOrder1Presenter> implements ZTCOrder1View {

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
        // new Handler() uses the calling thread's Looper, so the status bar call runs on that
        // thread 10 ms later, after init has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ZTCOrder1Activity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // fakeStatusBar must already be bound here, or getLayoutParams throws
        // NullPointerException; its height is then set to UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("任务列表一");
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
            // clearAll must run first, because it resets both tabs to black text with no
            // background and would wipe the new highlight if it ran afterwards; the nearby tab
            // passes false to setissuggest and the suggest tab passes true.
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
    protected ZTCOrder1Presenter createPresenter() {
        // The presenter gets this activity as its ZTCOrder1View, and that reference is how it
        // calls lst().
        return new ZTCOrder1Presenter(this);
    }


    @Override
    public LRecyclerView lst() {
        return lst;
    }
}
