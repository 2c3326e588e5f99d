/*
 * Sizes a status-bar spacer, sets a fixed title and lets MyCCPresenter load a list into the
 * screen. initView asks the presenter to set up and then to load. The presenter reaches the bound
 * LRecyclerView and summary TextView through the list and detail_tj accessors of the view
 * interface it was built with. Separately, init schedules a status bar style change shortly after
 * startup.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.MyCCPresenter;
import com.telvidor.activity.view.MyCCDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyCCDetailActivity extends BaseActivity<MyCCDetailView, MyCCPresenter> implements MyCCDetailView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView detailTj;
    LRecyclerView detailLst;


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * A new Handler on the calling thread posts the StatusBarUtils call 10 ms later, so it runs
     * after init and the work queued before it have returned, not inside init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyCCDetailActivity.this, false, false);
            }
        }, 10);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myccdetail;
    }

    @Override
    protected MyCCPresenter createPresenter() {
        return new MyCCPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("抽成明细");
        // The presenter is set up before getlst is requested.
        mPresenter.initView();
        mPresenter.getlst();
    }

    @Override
    public LRecyclerView list() {
        return detailLst;
    }

    @Override
    public TextView detail_tj() {
        return detailTj;
    }
}
