/*
 * Feeds the order-management pager one fragment per tab. Each fragment comes from
 * FragmentFactory's singleton and is chosen by tab index.
 */
package com.telvidor.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.utils.Constant;

/**
 * 功能 订单管理ViewPager适配器
 */

public class OrderManagerAdapter extends FragmentPagerAdapter {

    public OrderManagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 to 7 are mapped, so the tab count below must stay at eight or fewer.
        switch (position){
            case 0: return FragmentFactory.getInstance().getAllOrderManagerFragment();
            case 1: return FragmentFactory.getInstance().getDfkManagerFragment();
            case 2: return FragmentFactory.getInstance().getYfkManagerFragment();
            case 3: return FragmentFactory.getInstance().getYfhManagerFragment();
            case 4: return FragmentFactory.getInstance().getYshManagerFragment();
            case 5: return FragmentFactory.getInstance().getYpjManagerFragment();
            case 6: return FragmentFactory.getInstance().getYqXmanagerFragment();
            case 7: return FragmentFactory.getInstance().getTkManagerFragment();
            default:

                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        // The tab count follows the length of this array, so it and the switch above must change
        // together.
        return Constant.sAllOrderManagerInfo.length;
    }
}
