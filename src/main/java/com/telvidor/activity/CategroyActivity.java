/*
 * Category browsing screen built from a menu ListView, a content ListView and a title text.
 * CategroyPresenter fills these through lv_menu(), lv_home() and tv_titile(). The activity sizes
 * the status bar spacer, lets the presenter set up its views, then asks it once for the category
 * list in initView. The search control opens SearchActivity and the back arrow closes the screen.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telvidor.R;
import com.telvidor.activity.presenter.CategroyPresenter;
import com.telvidor.activity.view.CatefroyView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class CategroyActivity extends BaseActivity<CatefroyView, CategroyPresenter> implements CatefroyView {

    @Bind(R.id.lv_menu)
    ListView lvMenu;
    @Bind(R.id.lv_home)
    ListView lvHome;
    @Bind(R.id.tv_titile)
    TextView tvTitile;
    @Bind(R.id.categroy_back)
    ImageView categroy_back;
    @Bind(R.id.categroy_search)
    TextView categroy_search;
    @Bind(R.id.fake_status_bar)
    View fake_status_bar;


    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    /**
     * Status bar styling runs 10 ms later through a Handler on the current thread.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(CategroyActivity.this, false, false);
            }
        }, 10);
    }

    @OnClick({R.id.categroy_back, R.id.categroy_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.categroy_search:
                //搜索
                jumpToActivity(SearchActivity.class);
                break;
            case R.id.categroy_back:
                finish();
                break;
        }
    }


    @Override
    public void initView() {
        super.initView();
        // Matches the spacer height to the status bar height held in UIUtils.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        mPresenter.initView();
        // Category data is requested once here, after the presenter's view setup; resuming the
        // screen does not reload it.
        mPresenter.getkindlst();
    }

    @Override
    protected CategroyPresenter createPresenter() {
        return new CategroyPresenter(this);
    }

    /**
     * These three accessors are how the presenter reaches the bound views; each returns null after
     * unbind.
     */
    @Override
    public ListView lv_menu() {
        return lvMenu;
    }

    @Override
    public ListView lv_home() {
        return lvHome;
    }

    @Override
    public TextView tv_titile() {
        return tvTitile;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_categroy;
    }
}
