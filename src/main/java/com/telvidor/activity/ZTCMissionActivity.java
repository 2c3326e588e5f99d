/*
 * Runs a search screen for one task over a two-page view pager, with the two fragments taken from
 * FragmentFactory. initView reads task_id from the Intent and hands it to both fragments, and a
 * keyboard search action then passes the trimmed query to both at once. The type label opens a
 * small popup whose two items relabel the selector and switch the pager, item_pro to page 0 and
 * item_store to page 1. There is no presenter.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.adapter.ZTCSearchInfoAdapter;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.activity.fragment.ZTCMissionProFragment;
import com.telvidor.activity.fragment.ZTCMissionShopFragment;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyViewPager;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ZTCMissionActivity extends BaseActivity {

    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // Status bar styling is posted to a Handler and applied 10 ms after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ZTCMissionActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        int statusbarheight= UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams=fakeStatusBar.getLayoutParams();
        layoutParams.height=statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        // Overwrites the empty default; getStringExtra returns null when the caller sent no
        // task_id.
        task_id=getIntent().getStringExtra("task_id");
        ztcSearchInfoAdapter=new ZTCSearchInfoAdapter(getSupportFragmentManager());
        missionVp.setAdapter(ztcSearchInfoAdapter);
        // Both fragments come from the FragmentFactory singleton and receive the same task id.
        ztcMissionProFragment= FragmentFactory.getInstance().getZtcMissionProFragment();
        ztcMissionShopFragment=FragmentFactory.getInstance().getZtcMissionShopFragment();
        ztcMissionProFragment.setTaskId(task_id);
        ztcMissionShopFragment.setTaskId(task_id);
        searchinfoContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled and consumed with true; other actions return
                // false so default handling applies. The query is trimmed, e.g. "  lamp " becomes
                // "lamp", and both fragments get it whichever page shows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ztcMissionProFragment.setKeyword(searchinfoContent.getText().toString().trim());
                    ztcMissionShopFragment.setKeyword(searchinfoContent.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

    }



    ZTCSearchInfoAdapter ztcSearchInfoAdapter;
    ZTCMissionProFragment ztcMissionProFragment;
    ZTCMissionShopFragment ztcMissionShopFragment;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ztcmission;
    }
    /**
     * Stays empty until initView reads the Intent.
     */
    String task_id = "";
    public void click(View v){
        switch (v.getId()){
            case R.id.searchinfo_back:
                finish();
                break;
            case R.id.searchinfo_selType:
                // The popup uses the application context and is shown against the tapped label at
                // bottom-left gravity, shifted right by 80% of the label width, e.g. a 200 px
                // label gives 160, and down by 20. Each item's true flag closes the popup after
                // its click.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_selsearchtype)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (v.getWidth() * 0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .offsetY(20)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.item_pro,onClickListener,true)
                                .withClick(R.id.item_store,onClickListener,true)
                        )
                        .show(v);
                break;
        }
    }
    /**
     * Shared by both popup items: each sets the selector text and moves the pager, item_pro to
     * page 0 and item_store to page 1.
     */
    public View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.item_pro:
                    searchinfoSelType.setText("商品");
                    missionVp.setCurrentItem(0);
                    break;
                case R.id.item_store:
                    searchinfoSelType.setText("店铺");
                    missionVp.setCurrentItem(1);
                    break;
            }

        }
    };
    /**
     * Filled by the binder, hence package-private; null after unbind.
     */
    View fakeStatusBar;
    MyViewPager missionVp;
    ImageView searchinfoBack;
    EditText searchinfoContent;
    TextView searchinfoSelType;
}
