/*
 * Shows a ranking list that the user filters by period and category, along with a rules text. type
 * (1 or 2, chosen by the two toggle views) and classify (1 to 5, from the tab position) are shared
 * state. Every change to either calls setreflush, which asks the presenter for the list matching
 * both values. Results come back through the CrunchiesView callbacks: getcruncheissucc replaces
 * the adapter's rows, and getxieyisucc stores the rules bean that the rules link opens.
 */
package com.telvidor.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.telvidor.activity.adapter.CrunchiesAdapter;
import com.telvidor.activity.presenter.CrunchiesPresenter;
import com.telvidor.activity.view.CrunchiesView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.CrunchiesBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class CrunchiesActivity extends BaseActivity<CrunchiesView, CrunchiesPresenter> implements CrunchiesView {


    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    ImageView imageview;
    TextView textview;
    TextView crunccchiesRules;
    TabLayout crunccchiesTab;
    TextView crunccchiesYesterday;
    TextView crunccchiesMonth;
    RecyclerView crunccchiesList;
    /**
     * Created with the activity and attached in initView; getcruncheissucc swaps its rows.
     */
    CrunchiesAdapter crunchiesAdapter=new CrunchiesAdapter();
    /**
     * type 1 is the yesterday view and 2 the month view; classify is the selected tab position
     * plus one. Both start at 1, which matches the first tab.
     */
    int type=1;
    int classify=1;
    /**
     * Null until getxieyisucc runs, so the rules link does nothing before then.
     */
    XieyiBean xieyiBean;


    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        statusBar.setBackground(getResources().getDrawable(R.color.red3));
        titlebarRe.setBackground(getResources().getDrawable(R.color.red3));
        titlebarTitle.setText("");
        // This text comes from Constant and stays until getxieyisucc overwrites it with the loaded
        // rules.
        crunccchiesRules.setText(Constant.getData("text_top"));
        crunccchiesTab.addTab(crunccchiesTab.newTab().setText("邀请人数"));
        crunccchiesTab.addTab(crunccchiesTab.newTab().setText("店铺销售"));
        crunccchiesTab.addTab(crunccchiesTab.newTab().setText("店铺佣金"));
        crunccchiesTab.addTab(crunccchiesTab.newTab().setText("礼包奖金"));
        crunccchiesTab.addTab(crunccchiesTab.newTab().setText("购物省钱"));
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab triggers no request; the explicit setreflush below makes the first one. For
        // example, tapping the third tab gives position 2 and so classify 3. Reselecting the
        // current tab does nothing.
        crunccchiesTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                classify=tab.getPosition()+1;
                setreflush();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        crunccchiesList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_bg);
        dividerItemDecoration.setDrawable(drawable);
        crunccchiesList.addItemDecoration(dividerItemDecoration);
        crunccchiesList.setAdapter(crunchiesAdapter);
        // Loads the list for type 1 and classify 1, then requests the rules text.
        setreflush();
        mPresenter.getrules();
    }

    private void setreflush() {
        mPresenter.getsortdatalst(type,classify);
    }



    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.crunccchies_yesterday:
                // Each toggle sets type, swaps the selected and unselected backgrounds and text
                // colors of both views, and reloads with the current classify.
                type=1;
                crunccchiesMonth.setBackground(getResources().getDrawable(R.drawable.circle_halfrightunsel));
                crunccchiesMonth.setTextColor(getResources().getColor(R.color.red3));
                crunccchiesYesterday.setBackground(getResources().getDrawable(R.drawable.circle_halfleftsel));
                crunccchiesYesterday.setTextColor(getResources().getColor(R.color.white));
                setreflush();
                break;
            case R.id.crunccchies_month:
                type=2;
                crunccchiesMonth.setBackground(getResources().getDrawable(R.drawable.circle_halfriightsel));
                crunccchiesMonth.setTextColor(getResources().getColor(R.color.white));
                crunccchiesYesterday.setBackground(getResources().getDrawable(R.drawable.circle_halfleftunsel));
                crunccchiesYesterday.setTextColor(getResources().getColor(R.color.red3));
                setreflush();
                break;
            case R.id.crunccchies_watchrules:
                if (xieyiBean != null) {
                    // Opens the loaded rules text under the title passed here.
                    jumpToWebViewActivity2(xieyiBean.getData().getText(),"排行榜规则");
                }
                break;
        }
    }

    @Override
    protected CrunchiesPresenter createPresenter() {
        return new CrunchiesPresenter(this);
    }

    @Override
    public void getcruncheissucc(CrunchiesBean crunchiesBean) {
        // Replaces the rows with the response's top list and redraws the list.
        crunchiesAdapter.setNewData(crunchiesBean.getData().getTop());
        crunchiesAdapter.notifyDataSetChanged();
    }

    @Override
    public void getxieyisucc(XieyiBean xieyiBean) {
        this.xieyiBean=xieyiBean;
        crunccchiesRules.setText(xieyiBean.getData().getText());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_crunccchies;
    }
}
