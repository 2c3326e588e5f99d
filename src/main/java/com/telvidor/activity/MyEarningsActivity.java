/*
 * Shows an earnings screen with four summary rows, each selecting a section, and one paged list
 * below them that is refilled for whichever section is chosen. initView reads the starting section
 * from the intent, wires the tab bar and the list, then selects that section and asks the
 * presenter for the totals. The presenter answers through the MyEarningView callbacks. Each list
 * callback uses the shared page field to decide between replacing and appending rows, and uses
 * position to tag rows with their section. Pages hold 20 rows, and a shorter page ends loading.
 */
package com.telvidor.activity;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.telvidor.activity.adapter.EarningsAdapter;
import com.telvidor.activity.presenter.MyEarningpresenter;
import com.telvidor.activity.view.MyEarningView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.EarnAboutBean;
import com.telvidor.bean.MyEarnBean;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * Acts as its own MyEarningView, so createPresenter hands this activity to the presenter and
 * results come back on the callbacks below.
 */
public class MyEarningsActivity extends BaseActivity<MyEarningView, MyEarningpresenter> implements MyEarningView {
    /**
     * These fields are filled by MyEarningsActivity$$ViewBinder, so they must stay non-private and
     * keep these names and types.
     */
    View fake_status_bar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView earnimgAllsy;
    TextView earnimgYesSy;
    TextView earnimgJjTv;
    TextView earnimgJjMoney;
    AutoLinearLayout earnimgJjLl;
    TextView earnimgYjTv;
    TextView earnimgYjMoney;
    AutoLinearLayout earnimgYjLl;
    TextView earnimgDpTv;
    TextView earnimgDpMoney;
    AutoLinearLayout earnimgDpLl;
    TextView earnimgWithdrawTv;
    TextView earnimgWithdrawMoney;
    AutoLinearLayout earnimgWithdrawLl;
    RecyclerView earnimgLst;
    EarningsAdapter earningsAdapter;
    /**
     * Index of the selected section, 0 to 3 in the order of the four summary rows; it is also the
     * type stamped on every fetched row.
     */
    int position;
    /**
     * Next page to request for the selected section. It is reset to 1 on every section or tab
     * change and incremented before each load-more request.
     */
    int page = 1;
    TabLayout myearning_tab;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myearnings;
    }

    @Override
    public void initView() {
        super.initView();
        titlebarTitle.setText("我的收益");
        // The spacer takes the status bar height held in UIUtils, so the title bar starts below
        // the status bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        fake_status_bar.setBackground(getResources().getDrawable(R.color.tranltete));
        // Section to open first; a missing extra falls back to 0.
        position = getIntent().getIntExtra("position", 0);
        // Only reachable in section 3, since clearAll hides the tab bar otherwise. Choosing a tab
        // restarts the withdrawal list at page 1 with the new filter, while reselecting the same
        // tab does nothing.
        myearning_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selwithdrawstate = tab.getPosition();
                page = 1;
                mPresenter.getwithdrawlst(page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        earningsAdapter = new EarningsAdapter();
        // Load-more advances page first, so the callback sees page greater than 1 and appends. The
        // section is read from position at request time.
        earningsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                switch (position) {
                    case 0:
                        mPresenter.getjjdata(page);
                        break;
                    case 1:
                        mPresenter.getyjdata(page);
                        break;
                    case 2:
                        mPresenter.getshopdata(page);
                        break;
                    case 3:
                        mPresenter.getwithdrawlst(page);
                        break;
                }
            }
        }, earnimgLst);

        earnimgLst.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_bg));
        earnimgLst.addItemDecoration(divider);
        earnimgLst.setAdapter(earningsAdapter);
        earningsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the row index and hides the field of the same name. The row's
                // item type picks the detail screen; withdrawal rows pass only their id as a
                // string.
                MyEarnBean.DataBean.ListBean orderBean = (MyEarnBean.DataBean.ListBean) earningsAdapter.getData().get(position);
                switch (orderBean.getItemType()) {
                    case 0:
                        bundle.putParcelable("bean", (Parcelable) earningsAdapter.getData().get(position));
                        jumpToActivityForBundle(JJDetailActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putParcelable("bean", (Parcelable) earningsAdapter.getData().get(position));
                        jumpToActivityForBundle(YJDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putParcelable("bean", (Parcelable) earningsAdapter.getData().get(position));
                        jumpToActivityForBundle(HKDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", ((MyEarnBean.DataBean.ListBean) earningsAdapter.getData().get(position)).getId() + "");
                        jumpToActivityForBundle(ApplyWithDrawingActivity.class, bundle);
                        break;
                }
            }
        });
        // Runs after the adapter exists, because the first section load ends in callbacks that use
        // earningsAdapter.
        setSeltab(position);
        mPresenter.getearnaboutdata();
    }

    /**
     * Records the section, resets every row to the unselected look, then highlights the chosen row
     * and loads its page 1; the withdrawal section also shows the tab bar. An index outside 0 to 3
     * leaves all rows unselected and loads nothing.
     */
    private void setSeltab(int position) {
        this.position = position;
        clearAll();
        switch (position) {
            case 0:
                earnimgJjTv.setTextColor(getResources().getColor(R.color.white));
                earnimgJjMoney.setTextColor(getResources().getColor(R.color.white));
                earnimgJjTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_white2));
                page = 1;
                mPresenter.getjjdata(page);
                break;
            case 1:
                earnimgYjTv.setTextColor(getResources().getColor(R.color.white));
                earnimgYjMoney.setTextColor(getResources().getColor(R.color.white));
                earnimgYjTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_white2));
                page = 1;
                mPresenter.getyjdata(page);
                break;
            case 2:
                earnimgDpTv.setTextColor(getResources().getColor(R.color.white));
                earnimgDpMoney.setTextColor(getResources().getColor(R.color.white));
                earnimgDpTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_white2));
                page = 1;
                mPresenter.getshopdata(page);
                break;
            case 3:
                myearning_tab.setVisibility(View.VISIBLE);
                earnimgWithdrawTv.setTextColor(getResources().getColor(R.color.white));
                earnimgWithdrawMoney.setTextColor(getResources().getColor(R.color.white));
                earnimgWithdrawTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_white2));
                page = 1;
                mPresenter.getwithdrawlst(page);
                break;
        }
    }

    // Selected withdraw tab: 0 shows all, 1 only status "1", otherwise only status "2"
    int selwithdrawstate = 0;
    /**
     * Withdrawal rows left after filtering. The list is handed to the adapter on page 1 and then
     * grows in place on later pages.
     */
    ArrayList<MyEarnBean.DataBean.ListBean> withdrawlst = new ArrayList<>();

    /**
     * Hides the tab bar and restores the pink text and outline on all four summary rows; setSeltab
     * reapplies the selected style afterwards.
     */
    private void clearAll() {
        myearning_tab.setVisibility(View.GONE);
        earnimgJjTv.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgJjMoney.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgJjTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_pink));
        earnimgYjTv.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgYjMoney.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgYjTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_pink));
        earnimgDpTv.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgDpMoney.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgDpTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_pink));
        earnimgWithdrawTv.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgWithdrawMoney.setTextColor(getResources().getColor(R.color.light_salmon_pink));
        earnimgWithdrawTv.setBackground(getResources().getDrawable(R.drawable.circle_shoke_pink));
    }

    /**
     * Target of the binder's click listeners; ids not listed here do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.earnimg_jj_ll:
                setSeltab(0);
                break;
            case R.id.earnimg_yj_ll:
                setSeltab(1);
                break;
            case R.id.earnimg_dp_ll:
                setSeltab(2);
                break;
            case R.id.earnimg_withdraw_ll:
                setSeltab(3);
                break;
        }
    }

    @Override
    protected MyEarningpresenter createPresenter() {
        return new MyEarningpresenter(this);
    }

    @Override
    public void getmyearnsuccc(MyEarnBean bean) {
        // Each row is tagged with the current section before it is shown.
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            bean.getData().getList().get(i).setType(position);
        }
        // Page 1 replaces the rows; later pages append and end the adapter's loading state.
        if (page == 1) {
            earningsAdapter.setNewData(bean.getData().getList());
        } else {
            earningsAdapter.addData(bean.getData().getList());
            earningsAdapter.loadMoreComplete();
        }
        // A page under 20 rows is the last one. With 13 rows loading stops for good, while 20 rows
        // leaves load-more on unless the list does not yet fill the screen.
        if (bean.getData().getList().size() < 20) {
            earningsAdapter.loadMoreEnd();
        } else {
            earningsAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * The 20-row end test below counts the unfiltered server page. A full page therefore keeps
     * load-more on even if the filter kept only a few of its rows.
     */
    @Override
    public void getwithdrawlstsucc(MyEarnBean myEarnBean) {
        // Emptied only on page 1, so later pages accumulate into the same list.
        if (page == 1) {
            withdrawlst.clear();
        }
        for (int i = 0; i < myEarnBean.getData().getList().size(); i++) {
            myEarnBean.getData().getList().get(i).setType(position);
            if (selwithdrawstate == 0) {
                withdrawlst.add(myEarnBean.getData().getList().get(i));
            } else if (selwithdrawstate == 1) {
                // Status is compared as a string, so a row with a null status would throw here.
                if (myEarnBean.getData().getList().get(i).getStatus().equals("1")) {
                    withdrawlst.add(myEarnBean.getData().getList().get(i));
                }
            } else {
                if (myEarnBean.getData().getList().get(i).getStatus().equals("2")) {
                    withdrawlst.add(myEarnBean.getData().getList().get(i));
                }
            }
        }
        if (page == 1) {
            earningsAdapter.setNewData(withdrawlst);
        } else {
            // withdrawlst is the adapter's own list since setNewData, so this page's rows are in it.
            earningsAdapter.notifyDataSetChanged();
            earningsAdapter.loadMoreComplete();
        }
        if (myEarnBean.getData().getList().size() < 20) {
            earningsAdapter.loadMoreEnd();
        } else {
            // Unlike the other lists, a full page re-enables load-more outright instead of
            // checking whether the screen is filled.
            earningsAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void getearndatasucc(EarnAboutBean bean) {
        // Totals arrive apart from the list loads and fill the header and the four summary
        // amounts; sums 1 to 4 go to the rows for sections 0 to 3.
        earnimgAllsy.setText(bean.getData().getTotal());
        earnimgYesSy.setText(String.format("昨日净收入：￥%s", bean.getData().getTotal_yestoday()));
        earnimgJjMoney.setText("¥" + bean.getData().getSum1());
        earnimgYjMoney.setText("¥" + bean.getData().getSum2());
        earnimgDpMoney.setText("¥" + bean.getData().getSum3());
        earnimgWithdrawMoney.setText("¥" + bean.getData().getSum4());
    }

    /**
     * Section 0 callback; it follows the same replace-or-append and 20-row end rule as
     * getmyearnsuccc.
     */
    @Override
    public void getjjdatasucc(MyEarnBean shopEarnBean) {
        for (int i = 0; i < shopEarnBean.getData().getList().size(); i++) {
            shopEarnBean.getData().getList().get(i).setType(position);
        }
        if (page == 1) {
            earningsAdapter.setNewData(shopEarnBean.getData().getList());
        } else {
            earningsAdapter.addData(shopEarnBean.getData().getList());
            earningsAdapter.loadMoreComplete();
        }
        if (shopEarnBean.getData().getList().size() < 20) {
            earningsAdapter.loadMoreEnd();
        } else {
            earningsAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * Section 1 callback, identical in flow to getjjdatasucc; rows are tagged with whatever
     * section is selected when the response arrives.
     */
    @Override
    public void getyjdatasucc(MyEarnBean shopEarnBean) {
        for (int i = 0; i < shopEarnBean.getData().getList().size(); i++) {
            shopEarnBean.getData().getList().get(i).setType(position);
        }
        if (page == 1) {
            earningsAdapter.setNewData(shopEarnBean.getData().getList());
        } else {
            earningsAdapter.addData(shopEarnBean.getData().getList());
            earningsAdapter.loadMoreComplete();
        }
        if (shopEarnBean.getData().getList().size() < 20) {
            earningsAdapter.loadMoreEnd();
        } else {
            earningsAdapter.disableLoadMoreIfNotFullPage();
        }
    }
}
