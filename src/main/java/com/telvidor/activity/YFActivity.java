/*
 * Shows a list screen whose entries are loaded by YFPresenter, which can reach the list through
 * yf_lst(). The list is fetched again on every onResume. Back closes the screen, yfAddMore opens
 * SetFreightActivity, and yf_btn returns the presenter's selected entry to the caller as an OK
 * result carrying its id and name.
 */
package com.telvidor.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.YFPresenter;
import com.telvidor.activity.view.YFView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.YFBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class YFActivity extends BaseActivity<YFView, YFPresenter> implements YFView {
    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // Status bar styling is posted to a Handler on the current thread and applied 10 ms later
        // rather than inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(YFActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        // Sizes the placeholder view to UIUtils.statusbarheight, in pixels as LayoutParams heights
        // are.
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams=fakeStatusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("运费设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so coming back from SetFreightActivity
        // fetches the list again.
        mPresenter.getyflst();
    }

    @Override
    protected YFPresenter createPresenter() {
        return new YFPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yf;
    }


    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.yfAddMore:
                jumpToActivity(SetFreightActivity.class);
                break;
            case R.id.yf_btn:
                // With no selected entry the button does nothing and the screen stays open. The id
                // is turned into text by concatenation, e.g. an id of 7 becomes "7".
                YFBean.DataBean dataBean=mPresenter.getselbean();
                if (dataBean!=null){
                    Intent intent=new Intent();
                    intent.putExtra("id",dataBean.getId()+"");
                    intent.putExtra("name",dataBean.getName());
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Filled by the binder, hence package-private; null after unbind.
     */
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    MyListView yfLst;
    @Override
    public MyListView yf_lst() {
        return yfLst;
    }
}
