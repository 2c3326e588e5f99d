/*
 * Shows detail entries fetched by the presenter in a RecyclerView laid out by ScaleLayoutManager,
 * and renders the selected entry's summary HTML in a WebView. initView sizes the status-bar
 * spacer, styles the title bar and builds the layout manager, then asks mPresenter for data. The
 * presenter answers through getqydetailsucc, which attaches the adapter and listeners. Item taps
 * and scroll-state changes both go through showCurrentHtml, so the WebView follows the entry the
 * layout manager reports as current. The back icon closes the screen, and equity_uplevel opens
 * ShopDetailActivity2 with the id taken from the intent.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leochuan.ScaleLayoutManager;
import com.leochuan.ScrollHelper;
import com.telvidor.R;
import com.telvidor.activity.adapter.EquityDetailAdapter;
import com.telvidor.activity.presenter.EquityPresenter;
import com.telvidor.activity.view.EquityView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.QYDetailBean;
import com.telvidor.utils.ScreenUtil;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class EquityActivity extends BaseActivity<EquityView, EquityPresenter> implements EquityView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    WebView equityWeb;
    Button equityUplevel;
    RecyclerView mRecyclerView;
    ScaleLayoutManager scaleLayoutManager;
    QYDetailBean qyDetailBean_;
    /**
     * Filled from the "id" intent extra in initView and sent on as "storeid" when equity_uplevel
     * is clicked. It becomes null if the extra is absent.
     */
    String id = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler uses the calling thread's looper, so the status bar styling runs about 10 ms
        // after init returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(EquityActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();

        id = getIntent().getStringExtra("id");

        // The second argument is the item spacing in pixels, converted from 10 dp. At most 5 items
        // are laid out at once.
        scaleLayoutManager = new ScaleLayoutManager(this, ScreenUtil.dip2px(this, 10));
        scaleLayoutManager.setMaxVisibleItemCount(5);


        int height = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);
        fakeStatusBar.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarRe.setBackground(getResources().getDrawable(R.color.deepyellow));

        titlebarTitle.setText("权益详情");
        equityWeb.getSettings().setJavaScriptEnabled(true);
        mPresenter.getqydetail();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                EquityActivity.this.finish();
                break;
            case R.id.equity_uplevel:

                bundle.putString("storeid", id);
                bundle.putString("is_levelup", "1");
                jumpToActivityForBundle(ShopDetailActivity2.class, bundle);
                break;
        }
    }

    @Override
    protected EquityPresenter createPresenter() {
        return new EquityPresenter(this);
    }

    @Override
    public void getqydetailsucc(QYDetailBean qyDetailBean) {
        qyDetailBean_ = qyDetailBean;
        mRecyclerView.setLayoutManager(scaleLayoutManager);
        // The cast requires getList to return an ArrayList; any other List type throws
        // ClassCastException here.
        EquityDetailAdapter equityDetailAdapter = new EquityDetailAdapter(EquityActivity.this, (ArrayList<QYDetailBean.DataBean.ListBean>) qyDetailBean.getData().getList());
        equityDetailAdapter.setOnItemClickListener(new EquityDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the adapter index of the tapped item, so that item's summary loads
                // while the list scrolls it into place.
                ScrollHelper.smoothScrollToTargetView(mRecyclerView, view);
                showCurrentHtml(qyDetailBean.getData().getList().get(position).getSummary());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on every scroll-state change, including the start of a drag, so the
                // WebView may reload several times in one gesture.
                int currentPos = scaleLayoutManager.getCurrentPosition();
                showCurrentHtml(qyDetailBean.getData().getList().get(currentPos).getSummary());
            }
        });
        mRecyclerView.setAdapter(equityDetailAdapter);
        // Shows the first entry straight away, which needs a non-empty list; on an empty list
        // get(0) throws.
        showCurrentHtml(qyDetailBean.getData().getList().get(0).getSummary());

    }

    private void showCurrentHtml(String html) {
        // The summary is inserted as-is as markup, inside a page with a device-width viewport and
        // a rule that caps images at the view's width so wide images scale down.
        String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + html + "</body></html>";
        equityWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8",
                null);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_equity;

    }


}
