/*
 * Shows the deposit amounts handed in by the caller and lets the user ask for the deposit back
 * through UnfreezePresenter. initView reads two parcelable extras and displays the standard and
 * current deposit from the one under "bzjBean". click sends the request when deposit_jd is tapped,
 * and the presenter reports success through unfreezsucc, which shows a toast and closes the
 * screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.UnfreezePresenter;
import com.telvidor.activity.view.UnfreezeView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.BZJBean;
import com.telvidor.bean.BZJNoticeBean;
import com.telvidor.bean.UnfreezeBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class UnfreezeActivity extends BaseActivity<UnfreezeView, UnfreezePresenter> implements UnfreezeView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView depositAll;
    TextView depositCash;
    Button depositJd;
    /**
     * Set from the starting Intent in initView. The caller must supply "bzjBean", because its data
     * is read straight away.
     */
    BZJBean bzjBean;
    BZJNoticeBean bzjNoticeBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity__unfreeze;
    }


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(UnfreezeActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
        lp.height = statusbarheight;
        fakeStatusBar.setLayoutParams(lp);


        titlebarTitle.setText("保证金");
        bzjBean = getIntent().getParcelableExtra("bzjBean");
        bzjNoticeBean = getIntent().getParcelableExtra("bean");
        // Each value is joined to the ¥ sign by string concatenation, so 500 shows as ¥500 and a
        // null value shows as ¥null.
        depositAll.setText("¥" + bzjBean.getData().getStandard_deposit_money());
        depositCash.setText("¥" + bzjBean.getData().getDeposit_money());

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();

                break;
            case R.id.deposit_jd:
                // No arguments are passed from the screen; the result arrives in unfreezsucc.
                mPresenter.getbackmoney();

                break;
        }
    }

    @Override
    protected UnfreezePresenter createPresenter() {
        return new UnfreezePresenter(this);
    }


    @Override
    public void unfreezsucc(UnfreezeBean bean) {
        UIUtils.showToast("已解冻");
        finish();
    }
}
