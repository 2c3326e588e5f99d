/*
 * Runs a two-page product screen with a pager of two fragments, a title bar with a dropdown popup,
 * and a bar held in managerRe. initView registers with EventBus, sizes the status-bar placeholder,
 * sets up the pager and fetches both fragments; onDestroy unregisters. Tapping either popup item
 * shows managerRe and calls setisShow(true) on both fragments. Cancel hides the bar and calls
 * setisShow(false), while a HideViewBean event only hides it. The two tab labels restyle each
 * other and switch the pager between page 0 and page 1.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.telvidor.R;
import com.telvidor.activity.adapter.NewProManagerAdapter2;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.activity.fragment.OwnProManagerFragment;
import com.telvidor.activity.fragment.ThirdProManagerFragment;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.HideViewBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.MyViewPager;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class NewProManagerActivity2 extends BaseActivity {
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_right_img)
    ImageView titlebarRightImg;
    @Bind(R.id.titlebar_right_search)
    ImageView titlebarRightSearch;
    @Bind(R.id.titlebar_re)
    AutoRelativeLayout titlebarRe;
    @Bind(R.id.manager_zy)
    TextView managerZy;
    @Bind(R.id.manager_third)
    TextView managerThird;
    @Bind(R.id.manager_vp)
    MyViewPager manager_vp;
    @Bind(R.id.manager_SelectAll)
    SmoothCheckBox managerSelectAll;
    @Bind(R.id.manager_Settlement)
    Button managerSettlement;
    @Bind(R.id.manager_cancel)
    Button managerCancel;
    @Bind(R.id.manager_re)
    AutoRelativeLayout managerRe;

    /**
     * Assigned in initView to the current instance; nothing in this class resets it.
     */
    public static Activity instance;

    NewProManagerAdapter2 newProManagerAdapter;
    /**
     * Fetched from FragmentFactory in initView. setIsShow dereferences both, so they must be set
     * before a popup item or cancel is tapped.
     */
    OwnProManagerFragment ownProManagerFragment;
    ThirdProManagerFragment thirdProManagerFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_newpromanager2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so BaseActivity receives null here.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status-bar setup 10 ms later on the calling thread's looper, so it runs after init
     * has returned rather than during it.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(NewProManagerActivity2.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();

        instance = NewProManagerActivity2.this;

        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);

        //fakeStatusBar和状态栏一样高，用来占位防止侵入状态栏
        int height = UIUtils.statusbarheight;
        //修改这个fakeStatusBar的高度
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // Example: if statusbarheight is 60 px, the placeholder becomes 60 px tall and the title
        // bar sits directly below it.
        layoutParams.height = height;
        fakeStatusBar.setLayoutParams(layoutParams);

        titlebarTitle.setText("我的商品");
        titlebarRightSearch.setVisibility(View.VISIBLE);
        titlebarRightImg.setVisibility(View.VISIBLE);

        newProManagerAdapter = new NewProManagerAdapter2(getSupportFragmentManager());
        manager_vp.setAdapter(newProManagerAdapter);
        // Page 0 corresponds to the managerZy tab and page 1 to managerThird, as set in click.
        manager_vp.setCurrentItem(0);

        ownProManagerFragment = FragmentFactory.getInstance().getOwnProManagerFragment();
        thirdProManagerFragment = FragmentFactory.getInstance().getThirdProManagerFragment();

        // Every callback is empty, so swiping between pages does not restyle the two tab labels;
        // only tapping a label does.
        manager_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so changing managerRe's
     * visibility here is allowed. Unlike cancel, it does not call setIsShow(false) on the
     * fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HideViewBean bean) {
        managerRe.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by both popup items, item_xj and item_delete. It does not tell them apart, so either
     * one shows managerRe and puts both fragments into show state.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            managerRe.setVisibility(View.VISIBLE);
            setIsShow(true);
            view.getId();
        }
    };

    @OnClick({R.id.titlebar_back, R.id.titlebar_right_img, R.id.titlebar_right_search, R.id.manager_zy,
            R.id.manager_third, R.id.manager_cancel
    })
    public void click(View view) {
        // titlebar_right_search reaches this method but matches no case, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_img:
                // Anchors the popup to the tapped image, shifted right by 80% of its width; for a
                // 100 px icon that is (int)(100 * 0.80f) = 80 px. The true flag on each withClick
                // dismisses the popup after onClickListener runs.
                QuickPopupBuilder.with(MyApp.getContext())
                        .contentView(R.layout.pop_managerdrawdown)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) ((float) view.getWidth() * 0.80f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.item_xj, onClickListener, true)
                                .withClick(R.id.item_delete, onClickListener, true))
                        .show(view);
                break;
            case R.id.manager_zy:
                // Each tab case sets both labels: the chosen one gets its sel drawable and white
                // text, the other its unsel drawable and red2 text. The pager page then follows.
                managerZy.setBackground(getResources().getDrawable(R.drawable.circle_shoke_leftsel));
                managerThird.setBackground(getResources().getDrawable(R.drawable.circle_shoke_rightunsel));
                managerZy.setTextColor(getResources().getColor(R.color.white));
                managerThird.setTextColor(getResources().getColor(R.color.red2));
                manager_vp.setCurrentItem(0);
                break;
            case R.id.manager_third:
                managerZy.setBackground(getResources().getDrawable(R.drawable.circle_shoke_leftunsel));
                managerThird.setBackground(getResources().getDrawable(R.drawable.circle_shoke_rightsel));
                managerZy.setTextColor(getResources().getColor(R.color.red2));
                managerThird.setTextColor(getResources().getColor(R.color.white));
                manager_vp.setCurrentItem(1);
                break;
            case R.id.manager_cancel:
                // Reverses the popup action: hides managerRe and turns show state off in both
                // fragments.
                managerRe.setVisibility(View.GONE);
                setIsShow(false);
                break;
        }
    }

    /**
     * Always updates both fragments together so the two pages keep the same show state whichever
     * page is visible.
     */
    private void setIsShow(boolean isShow) {
        ownProManagerFragment.setisShow(isShow);
        thirdProManagerFragment.setisShow(isShow);
    }
}
