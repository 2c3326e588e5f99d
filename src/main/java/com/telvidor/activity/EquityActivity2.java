/*
 * Shows EquityBean entries passed in through the intent in a RecyclerView laid out by
 * ScaleLayoutManager, and renders the current entry's summary HTML in a WebView. No presenter is
 * created and nothing is fetched. initView styles the status-bar spacer and title bar, reads the
 * "bean" list and the starting "position" from the intent, then calls setDetail. setDetail
 * attaches the adapter, scrolls to the starting entry, and keeps the WebView in step with taps and
 * scroll-state changes through setWebData.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leochuan.ScaleLayoutManager;
import com.leochuan.ScrollHelper;
import com.telvidor.R;
import com.telvidor.activity.adapter.EquityDetailAdapter2;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.EquityBean;
import com.telvidor.utils.ScreenUtil;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class EquityActivity2 extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RecyclerView mRecyclerView;
    WebView equityWeb;
    /**
     * Replaced in initView by the "bean" extra, which returns null if that extra is absent.
     */
    ArrayList<EquityBean> equityBeans = new ArrayList<>();
    ScaleLayoutManager scaleLayoutManager;
    /**
     * The starting index comes from the "position" extra and defaults to 0; it must be a valid
     * index into equityBeans.
     */
    int position;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_equity2;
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
                StatusBarUtils.setStatusBar(EquityActivity2.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        scaleLayoutManager = new ScaleLayoutManager(this, ScreenUtil.dip2px(this, 10));
        scaleLayoutManager.setMaxVisibleItemCount(5);
        int height = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);
        fakeStatusBar.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarRe.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarTitle.setText("权益详情");
        equityBeans = getIntent().getParcelableArrayListExtra("bean");
        position = getIntent().getIntExtra("position", 0);
        equityWeb.getSettings().setJavaScriptEnabled(true);
        setDetail();
    }

    private void setDetail() {
        mRecyclerView.setLayoutManager(scaleLayoutManager);
        EquityDetailAdapter2 equityDetailAdapter = new EquityDetailAdapter2(EquityActivity2.this, equityBeans);
        equityDetailAdapter.setOnItemClickListener(new EquityDetailAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ScrollHelper.smoothScrollToTargetView(mRecyclerView, view);
                setWebData(equityBeans.get(position).getSummary());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This fires on every scroll-state change, so the summary may reload more than
                // once per gesture.
                int currentPos = scaleLayoutManager.getCurrentPosition();
                setWebData(equityBeans.get(currentPos).getSummary());
            }
        });
        mRecyclerView.setAdapter(equityDetailAdapter);
        // Jumps without animation to the starting entry, and setWebData then shows it; for
        // example, position 2 shows the summary of equityBeans.get(2).
        mRecyclerView.scrollToPosition(position);
        setWebData(equityBeans.get(position).getSummary());

    }

    private void setWebData(String summary) {
        // The summary is inserted as-is as markup, in a page with a device-width viewport and
        // images capped at full width.
        String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + summary + "</body></html>";
        equityWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8",
                null);
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                EquityActivity2.this.finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; every value shown comes from the intent extras.
        return null;
    }
}
