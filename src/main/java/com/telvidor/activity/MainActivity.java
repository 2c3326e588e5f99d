package com.telvidor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.R;
import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.pop.IsNewPopup;
import com.telvidor.utils.Constant;
import com.telvidor.weight.MyViewPager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * The start screen: the main tabs in a pager with a bottom tab row.
 */
public class MainActivity extends BaseActivity {

    // Tabs: 0 home (HomeFragment2), 1 ZTC (TelviDorFragment), 2 messages, 3 mine (NewMineFragment).
    // ShopDetailActivity2 sends current=2 for messages; 1 = ZTC as in the old HomePresenter, whose other indices (3, 4) are unused.
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_ztc, R.id.main_tab_msg, R.id.main_tab_mine};

    MyViewPager mainVp;
    TextView[] tabs = new TextView[TAB_IDS.length];

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main_tabs;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        mainVp = findViewById(R.id.main_vp);
        // Pages come from the FragmentFactory singletons. The default branch covers index 0 and
        // any index outside 1 to 3.
        mainVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return FragmentFactory.getInstance().getTelviDorFragment();
                    case 2:
                        return FragmentFactory.getInstance().getMessageFragment();
                    case 3:
                        return FragmentFactory.getInstance().getNewMineFragment();
                    default:
                        return FragmentFactory.getInstance().getHomeFragment2();
                }
            }

            @Override
            public int getCount() {
                return TAB_IDS.length;
            }
        });
        // All four pages stay alive, so switching tabs never recreates a fragment or loses its
        // state.
        mainVp.setOffscreenPageLimit(TAB_IDS.length);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setcurrent(index);
                }
            });
        }
        // A missing or out-of-range "current" extra opens the home tab, because setcurrent clamps
        // it.
        setcurrent(getIntent().getIntExtra("current", 0));
        loginIM();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so later getIntent calls see the latest extras.
        setIntent(intent);
        setcurrent(intent.getIntExtra("current", 0));
    }

    /**
     * Shows the tab at index; an index outside the tabs shows the home tab.
     */
    public void setcurrent(int index) {
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        // The switch has no scroll animation, so tabs in between are not passed through.
        mainVp.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#ff3e3e") : Color.parseColor("#666666"));
        }
    }

    /**
     * The new-user popup (its picture opens the new-user zone).
     */
    public void showNew() {
        new IsNewPopup(this).showPopupWindow();
    }

    /**
     * On a cold start with a stored login, logs in to IM again with the identifier and signature
     * stored at login, so messages and chats work.
     */
    private void loginIM() {
        String identifier = Constant.getData("chat_identifier");
        // Without a stored token or identifier there is no login to restore. Both callbacks are
        // empty, so a failed IM login is neither reported nor retried.
        if (Constant.getData("access_token").isEmpty() || identifier.isEmpty()) {
            return;
        }
        TIMManager.getInstance().login(identifier, Constant.getData("chat_sign"), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * SelectCityActivity answers with "name" and "code": the chosen city goes to the home header.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests started by a fragment carry the fragment's index in the upper bits
        // and are the fragment's own business.
        if ((requestCode & 0xffff0000) != 0 || resultCode != RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra("name");
        // Only the city picker answers with both "name" and "code". Other results from this
        // activity are ignored.
        if (name != null && data.hasExtra("code")) {
            FragmentFactory.getInstance().getHomeFragment2().setdis(name);
        }
    }
}
