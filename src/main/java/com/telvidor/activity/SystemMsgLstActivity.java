/*
 * Shows the system message screen: a title bar, a status bar spacer and a vertical list wrapped in
 * LRecyclerViewAdapter. initView sizes the spacer, sets the title, sets up the list and fills the
 * adapter with ten entries. The back arrow closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.SystemMsgAdapter;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseActivity type and makes no presenter, so all of the screen's setup is done
 * in initView.
 */
public class SystemMsgLstActivity extends BaseActivity {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    LRecyclerView list;


    SystemMsgAdapter systemMsgAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }


    private void setstatbar() {
        // The status bar style is applied 10 ms after init, as on the supply market screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SystemMsgLstActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();

        //状态栏处理
        int statusbarheight = UIUtils.statusbarheight;
        // Sets the spacer to the status bar height from UIUtils, so the title bar sits below the
        // system status bar.
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = statusbarheight;
        fakeStatusBar.setLayoutParams(params);

        titlebarTitle.setText("系统消息");
        systemMsgAdapter = new SystemMsgAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(systemMsgAdapter);

        list.setAdapter(mLRecyclerViewAdapter);

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
        // Puts a 1 dp divider in the bg colour between rows.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();

        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
//可以设置去掉下拉图标
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);//启用上拉加载更多功能
        list.setPullRefreshEnabled(true);//启用下拉刷新功能
        // Rows are stacked in a single vertical column.
        list.setLayoutManager(new LinearLayoutManager(this));

        // Three footer hints for the loading, all-loaded and failed states.
        list.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");

        // Fills the adapter with ten equal strings and redraws through the wrapper adapter, which
        // holds the adapter's rows.
        List<String> lst = new ArrayList<>();
        for (int i = 0; i <10 ; i++) {
            lst.add("i");
        }
        systemMsgAdapter.setDataList(lst);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Only the back arrow is wired to this method; any other id does nothing.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.acctivity_systemlst;
    }
}
