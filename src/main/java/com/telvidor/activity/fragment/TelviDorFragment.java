/*
 * Shows the shop screen. When it is both visible and resumed with a stored access token, it
 * reveals the shop panel and asks ZTCPresenter to load data; with no token it sends the user to
 * login. The presenter reaches the widgets it fills through the ZTCView getters, which return the
 * fields set by the ButterKnife binder, so they hold views only between bind and unbind. Taps on
 * the bound views all arrive at click(View). There they either open another screen or, for the
 * skip button, swap the opening panel for the shop panel and store a flag.
 */
package com.telvidor.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyZTCDetailActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.ZTCOrder1Activity;
import com.telvidor.activity.ZTCOrder2Activity;
import com.telvidor.activity.presenter.ZTCPresenter;
import com.telvidor.activity.view.ZTCView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.ZTCDataBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * @desc 我的店铺页
 */
public class TelviDorFragment extends BaseFragment<ZTCView, ZTCPresenter> implements ZTCView {


    View fakeStatusBar;
    TextView titlebarTitle;
    RoundImageView ztcHeadimg;
    TextView ztcShopname;
    ProgressBar ztcProgress;
    TextView ztcUpneed;
    TextView ztcOrder1;
    TextView ztcOrder2;
    ImageView titlebar_back;
    AutoRelativeLayout ztc_unopen_re;
    Button ztc_unopen;
    TextView ztc_unopen_tv;
    ScrollView ztc_xieyi_sc;
    TextView ztc_jump;//跳过
    LevelStar ztc_ratingbar;//星级评价
    AutoRelativeLayout ztc_re2;
    TextView openshopAlledu;
    TextView openshopSolded;
    TextView openshopLessedu;
    AutoRelativeLayout ztc_order_re2;
    TextView ztc_less1;
    TextView ztc_less2;
    /**
     * One bundle is shared across taps on linearlayout; each tap overwrites its "ztcbean" entry
     * before it is passed to MyZTCDetailActivity.
     */
    Bundle bundle = new Bundle();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ties pager visibility to the lifecycle. Becoming visible while already resumed replays
        // onResume so data reloads, and becoming hidden runs onPause. Becoming visible before
        // resume does nothing here, because onResume follows later.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (isVisibleToUser == false) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading for a fragment that is resumed but is not the visible page;
        // setUserVisibleHint calls onResume again once it is shown.
        if (getUserVisibleHint())//已经可见
        {
            // A non-empty token shows ztc_re2, hides the open button and fetches shop data; an
            // empty one redirects to LoginActivity on every visible resume.
            if (!Constant.getData("access_token").isEmpty()) {
                ztc_re2.setVisibility(View.VISIBLE);
                ztc_unopen.setVisibility(View.GONE);
                mPresenter.getztcdata();
            } else {
                jumpToActivity(LoginActivity.class);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_ztc;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        //设置状态栏高度
        int statusbarheight = UIUtils.statusbarheight;
        // The layout params are changed and set back so the placeholder takes the height stored in
        // UIUtils.statusbarheight.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebar_back.setVisibility(View.GONE);

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.linearlayout://查看自己的详情
                // Takes whatever bean the presenter currently holds and puts it into the bundle as
                // a Parcelable under "ztcbean".
                ZTCDataBean bean = mPresenter.getbean();
                bundle.putParcelable("ztcbean", bean);
                jumpToActivityForBundle(MyZTCDetailActivity.class, bundle);
                break;
            case R.id.ztc_order1://供应商订单
                jumpToActivity(ZTCOrder1Activity.class);
                break;
            case R.id.ztc_order2://采购商订单
                jumpToActivity(ZTCOrder2Activity.class);
                break;
            case R.id.ztc_unopen://未登录时去登录，否则去开通
                // The branch depends on the button's current label, not on the token. A label
                // equal to the not-logged-in text after trimming leads to login; any other label
                // leads to OpenShopActivity2.
                if (ztc_unopen.getText().toString().trim().equals("未登录/登录")) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    jumpToActivity(OpenShopActivity2.class);
                }
                break;
            case R.id.ztc_jump://跳过
                // Skipping shows the shop panel, hides the opening panel and ztc_xieyi_sc, and
                // persists "isOpenZTC" as "1" through Constant.
                ztc_re2.setVisibility(View.VISIBLE);
                ztc_unopen_re.setVisibility(View.GONE);
                ztc_xieyi_sc.setVisibility(View.GONE);
                Constant.setData("isOpenZTC", "1");
                break;
        }
    }


    @Override
    protected ZTCPresenter createPresenter() {
        // Casts the host context, so this fragment must be attached to a MainActivity or presenter
        // creation throws ClassCastException.
        return new ZTCPresenter((MainActivity) getContext());
    }

    @Override
    public AutoRelativeLayout ztc_unopen_re() {
        return ztc_unopen_re;
    }

    @Override
    public Button ztc_unopen() {
        return ztc_unopen;
    }

    @Override
    public TextView ztc_unopen_tv() {
        return ztc_unopen_tv;
    }

    @Override
    public ScrollView ztc_xieyi_sc() {
        return ztc_xieyi_sc;
    }

    @Override
    public TextView ztc_jump() {
        return ztc_jump;
    }

    @Override
    public RoundImageView ztc_headimg() {
        return ztcHeadimg;
    }


    @Override
    public TextView ztc_shopname() {
        return ztcShopname;
    }

    @Override
    public TextView ztc_upneed() {
        return ztcUpneed;
    }

    @Override
    public LevelStar ztc_ratingbar() {
        return ztc_ratingbar;
    }

    @Override
    public ProgressBar ztc_progress() {
        return ztcProgress;
    }

    @Override
    public TextView ztc_order2() {
        return ztcOrder2;
    }

    @Override
    public TextView openshop_alledu() {
        return openshopAlledu;
    }

    @Override
    public TextView openshop_solded() {
        return openshopSolded;
    }

    @Override
    public TextView openshop_lessedu() {
        return openshopLessedu;
    }

    @Override
    public AutoRelativeLayout ztc_order_re2() {
        return ztc_order_re2;
    }

    @Override
    public TextView ztc_less2() {
        return ztc_less2;
    }

    @Override
    public TextView ztc_less1() {
        return ztc_less1;
    }


}
