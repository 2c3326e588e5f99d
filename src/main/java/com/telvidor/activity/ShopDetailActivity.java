/*
 * Shows a shop's detail screen. The header, name, rating and product list views are handed to
 * ShopDetailPresenter through the ShopDetailView getters, and the presenter fills them. initView
 * sizes the status bar placeholder and reads the store id and three flags from the launching
 * intent. It then calls the presenter in a fixed order: the store id and task flags first, then
 * setup with is_quick, then the store detail and product list loads.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.presenter.ShopDetailPresenter;
import com.telvidor.activity.view.ShopDetailView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;

public class ShopDetailActivity extends BaseActivity<ShopDetailView, ShopDetailPresenter> implements ShopDetailView {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    RoundImageView shopdetailHead;
    TextView shopdetailShopname;
    LRecyclerView shopdetailLst;
    LevelStar shopdetail_ratbar;
    /**
     * All four are replaced from intent extras in initView. Any extra the launcher omits becomes
     * null.
     */
    String storeid = "";
    String is_task1 = "";
    String is_task2 = "";
    String is_quick = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * 沉浸式
     */
    private void setstatbar() {
        // Status bar styling is posted 10 ms later on this thread's looper rather than run inline
        // in init.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShopDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Matches the placeholder to the status bar height from UIUtils. fakeStatusBar must
        // already be bound here.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("店铺详情");
        storeid = getIntent().getStringExtra("storeid");
        is_task1 = getIntent().getStringExtra("is_task1");
        is_task2 = getIntent().getStringExtra("is_task2");
        is_quick = getIntent().getStringExtra("is_quick");
        // The id and task flags are passed first, ahead of the setup and load calls below.
        mPresenter.setstoreid(storeid, is_task1, is_task2);
        mPresenter.initView(is_quick);
        mPresenter.getstoredetail();
        mPresenter.getprolst();
    }

    public void click(View view) {
        // Only the back arrow is wired to this method, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    public RoundImageView shopdetail_head() {
        return shopdetailHead;
    }

    @Override
    public TextView shopdetail_shopname() {
        return shopdetailShopname;
    }

    @Override
    public LevelStar shopdetail_ratbar() {
        return shopdetail_ratbar;
    }

    @Override
    public LRecyclerView shopdetail_lst() {
        return shopdetailLst;
    }

}
