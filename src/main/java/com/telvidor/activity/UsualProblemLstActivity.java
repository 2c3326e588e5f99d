/*
 * Lists frequent questions. initView sets up an LRecyclerView around UsualProAdapter and asks the
 * presenter for data, which the presenter delivers to getusualdatasucc to fill the adapter.
 * Tapping a row opens one shared popup showing that row's title and content. Pull-to-refresh and
 * load-more are both turned off, so the list loads once per initView.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.UsualProAdapter;
import com.telvidor.activity.presenter.UsualProblemlstPresenter;
import com.telvidor.activity.view.UsualProblemlstView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.UsualProBean;
import com.telvidor.pop.UsualProPopup;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class UsualProblemLstActivity extends BaseActivity<UsualProblemlstView, UsualProblemlstPresenter> implements UsualProblemlstView {
    View statusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    LRecyclerView list;

    /**
     * The wrapper the LRecyclerView actually holds. Change notifications must go through it.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    UsualProAdapter usualProAdapter;
    /**
     * Created once and refilled for each tapped question.
     */
    UsualProPopup usualProPopup;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status bar styling to the current thread's looper, so it runs at least 10 ms after
     * init has returned.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(UsualProblemLstActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        // Spacer sized to the stored status bar height, so the title bar sits below the system
        // bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        statusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("常见问题");

        usualProPopup = new UsualProPopup(this);


        usualProAdapter = new UsualProAdapter(this);
        // UsualProAdapter owns the rows. The LRecyclerViewAdapter wrapper is what the list takes
        // as its adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(usualProAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider2 = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg2)
                .build();
        list.addItemDecoration(divider2);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setFooterViewHint("拼命加载中", "", "网络不给力啊，点击再试一次吧");
        // With both disabled, the refresh arrow, progress styles and footer hints set above have
        // nothing to trigger them.
        list.setLoadMoreEnabled(false);
        list.setPullRefreshEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes usualProAdapter's data list. The title and content of that
                // entry are put into the popup before it is shown.
                String content = usualProAdapter.getDataList().get(position).getContent();
                String title = usualProAdapter.getDataList().get(position).getTitle();
                usualProPopup.setcontent(content,title);
                usualProPopup.showPopupWindow();
            }
        });


        // Starts the single data load. Results arrive in getusualdatasucc.
        mPresenter.getusualprodata();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected UsualProblemlstPresenter createPresenter() {
        // Factory hook used by BaseActivity. The presenter receives this activity as its view.
        return new UsualProblemlstPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_usualproblem;
    }

    @Override
    public void getusualdatasucc(UsualProBean usualProBean) {
        // setDataList replaces the adapter's rows. The notify goes to the wrapper because that is
        // the adapter attached to the list.
        usualProAdapter.setDataList(usualProBean.getData());
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
