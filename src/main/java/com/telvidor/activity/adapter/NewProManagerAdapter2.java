/*
 * Gives a two-page pager its fragments from the FragmentFactory singleton: the own-product manager
 * first and the third-party one second.
 */
package com.telvidor.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.activity.fragment.FragmentFactory;

/**
 * 我的商品ViewPager适配器: page 0 own products (自营), page 1 third-party products
 * (NewProManagerActivity2 switches by index).
 */
public class NewProManagerAdapter2 extends FragmentPagerAdapter {

    public NewProManagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, not only 1, falls through to the third-party fragment;
        // getCount keeps positions at 0 and 1.
        if (position == 0) {
            return FragmentFactory.getInstance().getOwnProManagerFragment();
        }
        return FragmentFactory.getInstance().getThirdProManagerFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
