/*
 * Screen whose title bar and status bar spacer are set up in initView, after which it delegates
 * the list to XRZQPresenter. It first calls mPresenter.initView and then searchlst. The presenter
 * can reach the recycler view through list(). The back button finishes the activity.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.XRZQPresenter;
import com.telvidor.activity.view.XRZQView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class XRZQActivity extends BaseActivity<XRZQView, XRZQPresenter> implements XRZQView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    LRecyclerView list;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xrzq;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Posts the status bar styling to the main looper so it runs about 10 ms after init rather
        // than during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(XRZQActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the spacer to the status bar height kept in UIUtils.
        ViewGroup.LayoutParams params = fakeStatusBar
                .getLayoutParams();
        params.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("新人专区");
        // The presenter's initView runs before searchlst in this method.
        mPresenter.initView();
        mPresenter.searchlst();
    }

    /**
     * Only the back button has a listener, so every other id falls to the empty default branch.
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
    protected XRZQPresenter createPresenter() {
        return new XRZQPresenter(this);
    }

    @Override
    public LRecyclerView list() {
        return list;
    }
}
