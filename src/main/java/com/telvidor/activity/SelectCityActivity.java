/*
 * A city picker screen whose list, letter overlay and side letter bar are passed to
 * SelCityPresenter through three accessor methods. init schedules the status bar styling 10 ms
 * later. initView stores the instance, sizes the status-bar placeholder and asks the presenter to
 * load the city data. click handles only the back button, which finishes without setting a result.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.SelCityPresenter;
import com.telvidor.activity.view.SelCityView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.SideLetterBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectCityActivity extends BaseActivity<SelCityView, SelCityPresenter> implements SelCityView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    ListView listviewAllCity;
    TextView tvLetterOverlay;
    SideLetterBar sideLetterBar;

    /**
     * Set to the newest instance in initView.
     */
    public static Activity instance;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_selcity;
    }


    @Override
    public void init() {
        super.init();

        setstatbar();
    }

    private void setstatbar() {
        // Posted with a 10 ms delay on the current thread's looper, so the style is applied after
        // init has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelectCityActivity.this, false, false);

            }
        }, 10);
    }


    @Override
    public void initView() {
        super.initView();
        instance = this;
        int statusBarHeight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(params);

        titlebarTitle.setText("城市选择");
        // Loads once per creation, unlike the address screen, which reloads in onResume.
        mPresenter.getcitydata();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected SelCityPresenter createPresenter() {
        return new SelCityPresenter(this);
    }

    @Override
    public ListView listview_all_city() {
        return listviewAllCity;
    }

    @Override
    public TextView tv_letter_overlay() {
        return tvLetterOverlay;
    }

    @Override
    public SideLetterBar side_letter_bar() {
        return sideLetterBar;
    }


}
