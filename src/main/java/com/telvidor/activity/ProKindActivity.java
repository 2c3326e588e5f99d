/*
 * Shows the product-kind screen as an expandable list under a custom title bar, with
 * ProKindPresenter doing the loading. initView sizes a spacer to the status bar height, sets the
 * title and removes the list's group arrows. It then asks the presenter for the kinds, and the
 * presenter reaches the list through prokindlst_elst().
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.ProKindPresenter;
import com.telvidor.activity.view.ProKindView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProKindActivity extends BaseActivity<ProKindView,ProKindPresenter> implements ProKindView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    ExpandableListView prokindlstElst;
    /**
     * Static handle that initView sets to each new ProKindActivity, so a later instance overwrites
     * an earlier one.
     */
    public static  Activity instance;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_prokindlst;
    }

    @Override
    protected ProKindPresenter createPresenter() {
        return new ProKindPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Applies the status-bar style 10 ms later on the calling thread's looper instead of
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ProKindActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams fakestatbar=fakeStatusBar.getLayoutParams();
        // The fake status bar is a plain view whose height is forced to the stored status bar
        // height, so the title bar below it starts at that offset.
        fakestatbar.height=statusbarheight;
        fakeStatusBar.setLayoutParams(fakestatbar);
        titlebarTitle.setText("商品分类");
        // Passing null removes the default expand/collapse arrow from every group row.
        prokindlstElst.setGroupIndicator(null);
        mPresenter.getkindlst();
    }

    public void click(View view){
        switch (view.getId()){
            // Only the back arrow is wired to click on this screen, so any other id matches no
            // case and does nothing.
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    public ExpandableListView prokindlst_elst() {
        return prokindlstElst;
    }

}
