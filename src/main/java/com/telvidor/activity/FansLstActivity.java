/*
 * Shows a paged, pull-to-refresh list of fans, filtered by a date chosen in a date picker and a
 * level chosen in a popup. Every full reload goes through onreflush, which resets page to 1 and
 * asks the presenter for that page with the current date text and level; load-more increments page
 * and asks for the next one. The presenter answers through getfanslstsucc, which uses the same
 * page field to decide whether to replace or append the rows, and which turns off load-more when a
 * page brings fewer than 20 items. Taps reach click through the view binder.
 */
package com.telvidor.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.FanslstAdapter;
import com.telvidor.activity.presenter.FansLstPresenter;
import com.telvidor.activity.view.FansLstView;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.FansLstBean;
import com.telvidor.pop.SelLevelPop;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FansLstActivity extends BaseActivity<FansLstView, FansLstPresenter> implements FansLstView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView fanslstRegtimeTv;
    AutoLinearLayout fanslstRegtimeLl;
    TextView fanslstLevelTv;
    ImageView fanslstLevelImg;
    AutoLinearLayout fanslstLevelLl;
    LRecyclerView list;
    TimePickerView pvTime;
    FanslstAdapter fanslstAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    SelLevelPop selLevelPop;
    /**
     * One-based number of the page last requested; getfanslstsucc reads it to choose between
     * replacing and appending.
     */
    int page = 1;
    /**
     * Empty until a level is picked, then the popup position plus one as text.
     */
    String level = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Applies the status bar style 10 ms later through the current thread's looper instead of
        // directly inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(FansLstActivity.this, false, false);
            }
        }, 10);
    }


    @Override
    public void initView() {
        super.initView();
        // Sizes the placeholder view to the height stored in UIUtils.statusbarheight.
        int h = UIUtils.statusbarheight;
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = h;
        fakeStatusBar.setLayoutParams(params);
        selLevelPop = new SelLevelPop(this);
        selLevelPop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        selLevelPop.setItemClick(new SelLevelPop.ItemClick() {
            @Override
            public void seltab(String msg, int pos) {
                // pos is zero-based, so the first entry sends level "1" and the third sends "3";
                // the list then reloads from page 1.
                level = (pos + 1) + "";
                fanslstLevelTv.setText(msg);
                onreflush();
            }
        });
        initTimepick();
        fanslstAdapter = new FanslstAdapter(this);
        // The list shows the wrapping LRecyclerViewAdapter, which is the adapter notified after
        // each load.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(fanslstAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setFooterViewHint("拼命加载中", "", "网络不给力啊，点击再试一次吧");
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so the answer is appended in
                // getfanslstsucc.
                page++;
                // The date filter is the trimmed text currently shown in fanslstRegtimeTv, the
                // text the picker writes into.
                mPresenter.getfanslst(page, fanslstRegtimeTv.getText().toString().trim(), level);
            }
        });
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onreflush();
            }
        });
        // First load, with level empty and whatever date text the view holds.
        onreflush();
    }

    private void onreflush() {
        page = 1;
        // Re-enables load-more after an earlier short page set it off.
        list.setNoMore(false);
        mPresenter.getfanslst(page, fanslstRegtimeTv.getText().toString().trim(), level);
    }


    /**
     * 时间选择
     */
    private void initTimepick() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the chosen date as year, month and day joined by hyphens, with no time
                // part.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String s = format.format(date);
                ((TextView) v).setText(s);
                onreflush();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The picker container spans MyApp.W in width, sits at the bottom and has no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MyApp.W,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Dispatches by view id: back closes the screen, the date text opens the picker anchored to
     * it, and the level row opens the level popup.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.fanslst_regtime_tv:
                pvTime.show(v);
                break;
            case R.id.fanslst_level_ll:
                selLevelPop.showPopupWindow(v);
                break;
        }
    }

    @Override
    protected FansLstPresenter createPresenter() {
        return new FansLstPresenter(this);
    }

    @Override
    public void getfanslstsucc(FansLstBean bean) {
        // The title shows the server's total count on every page, not the number of rows loaded.
        titlebarTitle.setText("粉丝(" + bean.getData().getTotal_count()+")");
        // Relies on page still holding the page this answer was requested for.
        if (page == 1) {
            fanslstAdapter.setDataList(bean.getData().getList());
        } else {
            fanslstAdapter.addAll(bean.getData().getList());
        }
        // Ends the refresh or load-more indicator, passing the number of rows just received.
        list.refreshComplete(bean.getData().getList().size());
        // 20 is the page size threshold: 13 rows means the last page and stops load-more, while
        // exactly 20 leaves it on, so a later empty page turns it off.
        if (bean.getData().getList().size() < 20) {
            list.setNoMore(true);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fanslst;
    }
}
