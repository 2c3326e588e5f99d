/*
 * Shows a seller's shop dashboard and, each time it is both visible and resumed, decides whether
 * to show it, send the user to log in, or send them to open a shop. That decision reads the stored
 * access token and is_store flag through Constant.getData. When the user has a shop, the scroll
 * view is shown and the presenter's getshopdata fills the widgets, which it reaches through the
 * OpenShopFView getters. Every tap that OpenShopFragment$$ViewBinder wires up lands in click,
 * which opens another activity, often passing a Bundle.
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
import com.telvidor.activity.CapitalHistroyActivity;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyShopDetailActivity;
import com.telvidor.activity.OpenShopActivity;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.ProManagerActivity;
import com.telvidor.activity.TJActivity;
import com.telvidor.activity.WithDrawActivity;
import com.telvidor.activity.presenter.OpenShopFPresenter;
import com.telvidor.activity.view.OpenShopFView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * BaseFragment is parameterised with the view interface this fragment implements and the presenter
 * it creates. The interface getters expose the bound widgets so the presenter can fill them.
 */
public class OpenShopFragment extends BaseFragment<OpenShopFView,OpenShopFPresenter>implements OpenShopFView{
    //控件由 OpenShopFragment$$ViewBinder 绑定
    View fakeStatusBar;
    RoundImageView openshopHeadimg;
    TextView openshopShopname;
    LevelStar openshopRatingbar;
    ProgressBar openshopPro;
    TextView openshopDfh;
    TextView openshopDsh;
    TextView openshopDpj;
    TextView openshopTk;
    TextView openshopLs;
    TextView openshopWithdraw;
    TextView openshopPromanager;
    TextView openshopSjtj;
    AutoRelativeLayout openshop_login_re;
    Button openshop_login_tv;
    TextView openshop_less;
    ScrollView openshop_sc;
    TextView openshopAlledu;
    TextView openshopSolded;
    TextView openshopLessedu;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    /**
     * One Bundle instance is reused by every case in click, which puts keys into it just before
     * each jump.
     */
    Bundle bundle = new Bundle();
    /**
     * Refreshed in onResume while visible. An empty value is treated as logged out, both there and
     * by the openshop_login_tv tap.
     */
    String token = "";
    String is_store = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_openshop;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Sizes the placeholder view to UIUtils.statusbarheight so the title bar sits below the
        // status bar.
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("店铺详情");
        titlebarBack.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()){
            onResume();
        }else if(!isVisibleToUser){
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the check while the fragment is resumed but not the visible page, so hidden pages
        // do not open login or open-shop screens.
        if(getUserVisibleHint()){
            token = Constant.getData("access_token");
            if(!token.isEmpty()){
                //登录一上来就判断是否要开店
                is_store = Constant.getData("is_store");
                // Only the exact string "1" counts as having a shop. Any other stored value goes
                // to the no-shop branch.
                if(is_store.equals("1")){
                    //有店
                    openshop_sc.setVisibility(View.VISIBLE);
                    openshop_login_re.setVisibility(View.GONE);
                    // The presenter loads the shop data and writes it into the widgets through the
                    // getters below.
                    mPresenter.getshopdata();
                }else{
                    //无店
                    openshop_sc.setVisibility(View.GONE);
                    openshop_login_re.setVisibility(View.GONE);
                    // Both panels are hidden before leaving. When the user comes back, onResume
                    // runs again and rechecks is_store.
                    jumpToActivity(OpenShopActivity.class);
                }
            }else{
                //未登录状态下跳转到登录页
                jumpToActivity(LoginActivity.class);
            }

        }
    }

    /**
     * Receives all twelve taps wired by the binder and picks a destination by view id. Order
     * screens differ only by the int put under "currint": for example, a tap on openshop_dsh_ll
     * opens OrderManagerActivity with 3.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.openshop_setting://商家信息
                // Passes the presenter's current bean so the next screen can show the shop's
                // existing data. "isrefuse" is set to "11" only on this path.
                bundle.putParcelable("bean", mPresenter.getbean());
                bundle.putString("isrefuse","11");
                jumpToActivityForBundle(OpenShopActivity2.class,bundle);
                break;
            case R.id.openshop_allorder:
                //所有订单
                bundle.putInt("currint",0);
                jumpToActivityForBundle(OrderManagerActivity.class,bundle);
                break;
            case R.id.linearlayout://店铺管理页面
                bundle.putParcelable("bean", mPresenter.getbean());
                jumpToActivityForBundle(MyShopDetailActivity.class, bundle);
                break;
            case R.id.openshop_dfh_ll://待发货订单处理
                bundle.putInt("currint",2);
                jumpToActivityForBundle(OrderManagerActivity.class,bundle);
                break;
            case R.id.openshop_dpj_ll:
                bundle.putInt("currint",5);
                jumpToActivityForBundle(OrderManagerActivity.class,bundle);

                break;
            case R.id.openshop_dsh_ll:
                bundle.putInt("currint",3);
                jumpToActivityForBundle(OrderManagerActivity.class,bundle);
                break;
            case R.id.openshop_tk_ll://退款订单就退款处理
                bundle.putInt("currint",7);
                jumpToActivityForBundle(OrderManagerActivity.class,bundle);
                break;
            case R.id.openshop_ls://历史
                jumpToActivity(CapitalHistroyActivity.class);
                break;
            case R.id.openshop_withdraw://提现页面
                jumpToActivity(WithDrawActivity.class);
                break;
            case R.id.openshop_promanager://商品管理页面
                jumpToActivity(ProManagerActivity.class);
                break;
            case R.id.openshop_sjtj://商家统计
                jumpToActivity(TJActivity.class);
                break;
            case R.id.openshop_login_tv://注册按钮
                // Uses the token read at the last visible onResume, not a fresh read from storage.
                if (token.isEmpty())
                    jumpToActivity(LoginActivity.class);
                else
                    jumpToActivity(OpenShopActivity2.class);
                break;
        }
    }

    @Override
    protected OpenShopFPresenter createPresenter() {
        // The cast requires this fragment to be hosted by MainActivity. Any other host fails here
        // with a ClassCastException.
        return new OpenShopFPresenter((MainActivity) getContext());
    }

    @Override
    public RoundImageView openshop_headimg() {
        return openshopHeadimg;
    }

    @Override
    public TextView openshop_shopname() {
        return openshopShopname;
    }

    @Override
    public LevelStar openshop_ratingbar() {
        return openshopRatingbar;
    }

    @Override
    public TextView openshop_dfh() {
        return openshopDfh;
    }

    @Override
    public TextView openshop_dsh() {
        return openshopDsh;
    }

    @Override
    public TextView openshop_dpj() {
        return openshopDpj;
    }

    @Override
    public TextView openshop_tk() {
        return openshopTk;
    }

    @Override
    public Button openshop_login_tv() {
        return openshop_login_tv;
    }

    @Override
    public ProgressBar openshop_pro() {
        return openshopPro;
    }

    @Override
    public TextView openshop_less() {
        return openshop_less;
    }

    @Override
    public AutoRelativeLayout openshop_login_re() {
        return openshop_login_re;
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

}
