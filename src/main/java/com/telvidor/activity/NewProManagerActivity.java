/*
 * Runs a product screen where two selector buttons switch between two kinds of entry, and a menu
 * from the title bar puts every entry into selection mode with a bottom bar. Its state is the data
 * list: initView fills it with ten kind 1 entries, click refills it with ten of kind 1 or 2, and
 * setIsShow flips each entry's showsel flag. After each change the wrapper adapter is told to
 * redraw. Taps arrive in click through the view binder, menu taps in onClickListener.
 */
package com.telvidor.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.telvidor.activity.adapter.NewProManagerAdapter;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.NewProManagerBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

//我的商品

public class NewProManagerActivity extends BaseActivity {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    TextView managerZy;
    TextView managerThird;
    TabLayout managerTab;
    LRecyclerView managerLst;
    SmoothCheckBox managerSelectAll;
    Button managerSettlement;
    AutoRelativeLayout managerRe;
    ImageView titlebar_right_search;

    NewProManagerAdapter newProManagerAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Shared by initView, click and setIsShow; it is cleared and refilled in place, never
     * replaced, so it stays the same list object.
     */
    ArrayList<NewProManagerBean> data = new ArrayList<>();


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Applies the status bar style 10 ms later on this thread's looper, after init has returned.
     */
    private void setstatbar(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(NewProManagerActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The placeholder above the title bar takes the status bar height from UIUtils.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("我的商品");
        titlebar_right_search.setVisibility(View.VISIBLE);
        titlebarRightImg.setVisibility(View.VISIBLE);

        // Starts on the first selector: ten entries of kind 1, matching what a tap on managerZy
        // loads.
        for (int i = 0; i < 10; i++) {
            data.add(new NewProManagerBean(1, false));
        }
        newProManagerAdapter = new NewProManagerAdapter(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(newProManagerAdapter);
        managerLst.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg2)
                .build();
        managerLst.addItemDecoration(divider);
        managerLst.setRefreshProgressStyle(23);
        managerLst.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        managerLst.setLoadingMoreProgressStyle(22);
        // Both load-more and pull-to-refresh are switched on; those gestures go to the listeners
        // set just below.
        managerLst.setLoadMoreEnabled(true);
        managerLst.setPullRefreshEnabled(true);
        managerLst.setLayoutManager(new LinearLayoutManager(this));
        managerLst.setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        managerLst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
        managerLst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.manager_zy:
                // The chosen side gets the selected drawable and white text, the other the
                // unselected drawable and red text; the two cases mirror each other.
                managerZy.setBackground(getResources().getDrawable(R.drawable.circle_shoke_leftsel));
                managerThird.setBackground(getResources().getDrawable(R.drawable.circle_shoke_rightunsel));
                managerZy.setTextColor(getResources().getColor(R.color.white));
                managerThird.setTextColor(getResources().getColor(R.color.red2));

                // Clearing first keeps the list at exactly ten entries however often a selector is
                // tapped, and drops entries of the other kind.
                data.clear();
                for (int i = 0; i < 10; i++) {
                    data.add(new NewProManagerBean(1, false));
                }
                mLRecyclerViewAdapter.notifyDataSetChanged();

                break;
            case R.id.manager_third:
                managerZy.setBackground(getResources().getDrawable(R.drawable.circle_shoke_leftunsel));
                managerThird.setBackground(getResources().getDrawable(R.drawable.circle_shoke_rightsel));
                managerZy.setTextColor(getResources().getColor(R.color.red2));
                managerThird.setTextColor(getResources().getColor(R.color.white));
                data.clear();
                for (int i = 0; i < 10; i++) {
                    data.add(new NewProManagerBean(2, false));
                }
                mLRecyclerViewAdapter.notifyDataSetChanged();
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_img:
                // Opens the menu layout anchored to the tapped image; offsetX shifts it by 80
                // percent of the image's width, so a 100 px icon moves it 80 px. Both menu items
                // go to onClickListener, and the true flag closes the menu after the tap.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_managerdrawdown)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (view.getWidth() * 0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.item_xj, onClickListener, true)
                                .withClick(R.id.item_delete, onClickListener, true)
                        )
                        .show(view);
                break;
            case R.id.manager_cancel:
                // Leaves selection mode: hides the bottom bar and clears every entry's showsel
                // flag.
                managerRe.setVisibility(View.GONE);
                setIsShow(false);
                break;
        }
    }

    /**
     * Either menu item shows the bottom bar and sets showsel on every entry before the switch
     * runs, so both items enter selection mode the same way.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            managerRe.setVisibility(View.VISIBLE);
            setIsShow(true);
            switch (v.getId()) {
                case R.id.item_xj:
                    break;
                case R.id.item_delete:
                    break;
            }

        }
    };


    /**
     * Walks the whole list, so an empty list only triggers the redraw; the flag is written even
     * where an entry already has that value.
     */
    private void setIsShow(boolean is) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setShowsel(is);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns no presenter; nothing in this class calls one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_newpromanager;
    }
}
