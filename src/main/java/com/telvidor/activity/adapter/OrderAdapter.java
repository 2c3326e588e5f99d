package com.telvidor.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.activity.fragment.FragmentFactory;
import com.telvidor.utils.Constant;

/**
 * 功能 消费订单ViewPager适配器. The page order matches the tab titles of Constant.sAllOrderInfo
 * and the "currint" values the callers send: 0 all, 1 to pay, 2 to ship, 3 to receive,
 * 4 to review, 5 cancelled, 6 refund.
 */
public class OrderAdapter extends FragmentPagerAdapter {

    public OrderAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each case must stay in the same order as the titles in Constant.sAllOrderInfo and the
        // "currint" index the callers pass.
        switch (position) {
            case 0: return FragmentFactory.getInstance().getAllOrderFragment();
            case 1: return FragmentFactory.getInstance().getDfkFragment();
            case 2: return FragmentFactory.getInstance().getDfhFragment();
            case 3: return FragmentFactory.getInstance().getDshFragment();
            case 4: return FragmentFactory.getInstance().getDpjFragment();
            case 5: return FragmentFactory.getInstance().getYqxFragment();
            case 6: return FragmentFactory.getInstance().getDtkFragment();
            default:
                break;
        }
        // Positions past 6 have no page, so the title array must not hold more than seven entries.
        return null;
    }

    @Override
    public int getCount() {
        // The page count follows the tab titles, so the tabs and pages always match in number.
        return Constant.sAllOrderInfo.length;
    }
}
