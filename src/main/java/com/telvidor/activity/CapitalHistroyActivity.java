/*
 * Shows the fund transaction history ("资金流水"), which CapitalHistroyPresenter fills through
 * hisroy_lst(). Unlike the bind-account screen, this list is requested once in initView, right
 * after the presenter's view setup, and not on every resume. The only interaction handled here is
 * the back arrow, which closes the screen.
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
import com.telvidor.activity.presenter.CapitalHistroyPresenter;
import com.telvidor.activity.view.CapitalHistrioyView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class CapitalHistroyActivity extends BaseActivity<CapitalHistrioyView, CapitalHistroyPresenter> implements CapitalHistrioyView {
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.hisroy_lst)
    LRecyclerView hisroyLst;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status bar styling 10 ms ahead on a Handler tied to the current thread's looper.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(CapitalHistroyActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the spacer to the status bar height kept in UIUtils.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("资金流水");
        mPresenter.initView();
        // Runs once per creation, after the presenter's initView; coming back to this screen does
        // not reload the history.
        mPresenter.getlst();
    }

    /**
     * Only the back arrow is registered here, and it finishes the activity.
     */
    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }


    @Override
    protected CapitalHistroyPresenter createPresenter() {
        return new CapitalHistroyPresenter(this);
    }

    @Override
    public LRecyclerView hisroy_lst() {
        return hisroyLst;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_capitalhistroy;
    }
}
