/*
 * Runs the product-management screen: a title bar with an add action, three filter tabs and a
 * refreshable list fed by ProManagerPresenter. Tapping a tab turns it orange, resets the others to
 * black and passes a status code to the presenter. The list is forced to refresh each time the
 * activity resumes, including after AddProActivity closes. The presenter reads the tabs and the
 * list through the four accessor methods at the end.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.ProManagerPresenter;
import com.telvidor.activity.view.ProManagerView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProManagerActivity extends BaseActivity<ProManagerView,ProManagerPresenter> implements ProManagerView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView managerAllpro;
    TextView managerOnsold;
    TextView managerOffline;
    LRecyclerView managerLst;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_promanager;
    }

    @Override
    protected ProManagerPresenter createPresenter() {
        return new ProManagerPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ProManagerActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams fakestatbar=fakeStatusBar.getLayoutParams();
        fakestatbar.height=statusbarheight;
        fakeStatusBar.setLayoutParams(fakestatbar);
        titlebarTitle.setText("商品管理");
        // The shared title bar's right-hand text is hidden on other screens but shown here,
        // labelled as the add action that click handles.
        titlebarRightTv.setVisibility(View.VISIBLE);
        titlebarRightTv.setText("增加");
        mPresenter.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the list reloads
        // whenever the screen becomes visible again.
        managerLst.forceToRefresh();
    }

    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                jumpToActivity(AddProActivity.class);
                break;
            // Each tab case resets all three colours before highlighting the tapped tab, so
            // exactly one tab is orange. The status string passed on is empty for the all-products
            // tab, "1" for manager_onsold and "2" for manager_offline.
            case R.id.manager_allpro:
                clearAll();
                managerAllpro.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setstatus("");
                break;
            case R.id.manager_offline:
                clearAll();
                managerOffline.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setstatus("2");
                break;
            case R.id.manager_onsold:
                clearAll();
                managerOnsold.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setstatus("1");
                break;
        }
    }

    /**
     * Resets all three tab labels to black, and click calls it before highlighting one tab.
     */
    private void clearAll() {
        managerAllpro.setTextColor(getResources().getColor(R.color.black));
        managerOnsold.setTextColor(getResources().getColor(R.color.black));
        managerOffline.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * These accessors expose the bound views to the presenter through ProManagerView.
     */
    @Override
    public TextView manager_allpro() {
        return managerAllpro;
    }

    @Override
    public TextView manager_onsold() {
        return managerOnsold;
    }

    @Override
    public TextView manager_offline() {
        return managerOffline;
    }

    @Override
    public LRecyclerView manager_lst() {
        return managerLst;
    }
}
