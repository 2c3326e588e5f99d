/*
 * Hands a two-page pager its fragments from the FragmentFactory singleton: the ZTC mission product
 * fragment at 0 and the ZTC mission shop fragment otherwise.
 */
package com.telvidor.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.activity.fragment.FragmentFactory;

/**
 * 直通车任务ViewPager适配器: page 0 products, page 1 shops (ZTCMissionActivity switches by index).
 */
public class ZTCSearchInfoAdapter extends FragmentPagerAdapter {

    public ZTCSearchInfoAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1, and any other non-zero index, takes the shop fragment.
        if (position == 0) {
            return FragmentFactory.getInstance().getZtcMissionProFragment();
        }
        return FragmentFactory.getInstance().getZtcMissionShopFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
