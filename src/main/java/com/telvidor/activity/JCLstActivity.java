/*
 * Shows tutorial entries passed in as a JCBean in a scaling carousel, with a WebView below that
 * renders the summary HTML of the tapped or centred entry. initView reads the bean and the start
 * index from the intent, colours the spacer and title bar and enables JavaScript. setData then
 * attaches the adapter and the click and scroll listeners, scrolls to the start index and loads
 * that entry's summary. No presenter is used.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leochuan.ScaleLayoutManager;
import com.leochuan.ScrollHelper;
import com.telvidor.R;
import com.telvidor.activity.adapter.JcLstAdapter;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.JCBean;
import com.telvidor.utils.ScreenUtil;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class JCLstActivity extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    RecyclerView mRecyclerView;
    WebView equityWeb;

    /**
     * Shared by setData and the scroll listener, which asks it for the centred position.
     */
    ScaleLayoutManager scaleLayoutManager;
    /**
     * Read from the "bean" extra. setData and both listeners index its data list, so the bean must
     * be present and its list must hold the start index.
     */
    JCBean jcBean;

    /**
     * Defaults to 0 when the extra is absent, and it must be a valid index into the list.
     */
    int selposition;//选中的第几个

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * 设置状态栏
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(JCLstActivity.this, false, false);
            }
        }, 10);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jclst;
    }

    @Override
    public void initView() {
        super.initView();

        // These keys match the ones JCNewActivity puts in its bundle when an entry is tapped.
        jcBean = (JCBean) getIntent().getParcelableExtra("bean");
        selposition = getIntent().getIntExtra("selposition", 0);
        // The 10 dp item spacing is converted to pixels, and at most five items are laid out at
        // once.
        scaleLayoutManager = new ScaleLayoutManager(this, ScreenUtil.dip2px(JCLstActivity.this, 10));
        scaleLayoutManager.setMaxVisibleItemCount(5);
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        fakeStatusBar.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarRe.setBackground(getResources().getDrawable(R.color.deepyellow));

        titlebarTitle.setText("新手教程");

        // Enabled so that scripts inside the summary HTML can run.
        equityWeb.getSettings().setJavaScriptEnabled(true);//支持执行js

        setData();
    }

    /**
     * 设置数据
     */
    private void setData() {
        mRecyclerView.setLayoutManager(scaleLayoutManager);
        JcLstAdapter adapter = new JcLstAdapter(JCLstActivity.this, (ArrayList) jcBean.getData().getList());
        adapter.setOnItemClickListener(new JcLstAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A tap centres that item and loads its summary at once, without waiting for the
                // scroll listener.
                ScrollHelper.smoothScrollToTargetView(mRecyclerView, view);
                setWebData(jcBean.getData().getList().get(i).getSummary());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int pos = scaleLayoutManager.getCurrentPosition();
                setWebData(jcBean.getData().getList().get(pos).getSummary());
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The scroll is animated, so the next line loads the start entry's summary directly, and
        // the page is filled before any scroll event arrives.
        mRecyclerView.smoothScrollToPosition(selposition);

        setWebData(jcBean.getData().getList().get(selposition).getSummary());
    }

    private void setWebData(String web) {
        // The fragment is wrapped in a page with a device-width viewport and a rule capping images
        // at the page width, so wide pictures shrink instead of scrolling sideways. A null
        // fragment becomes the text "null".
        String mHtmlData = "<html>" +
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>" +
                "<body>" +

                web +

                "</body></html>";

        // With a null base URL, relative paths in the fragment have no server to resolve against.
        equityWeb.loadDataWithBaseURL(null, mHtmlData, "text/html", "utf-8", null);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * No presenter is created, so mPresenter is null in this activity and must not be used.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
