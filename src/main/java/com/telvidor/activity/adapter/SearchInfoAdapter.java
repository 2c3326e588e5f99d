/*
 * Returns the product search fragment for page 0 and the shop search fragment otherwise, both from
 * the FragmentFactory singleton, over two pages.
 */
package com.telvidor.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvidor.activity.fragment.FragmentFactory;

/**
 * 搜索结果ViewPager适配器: page 0 products, page 1 shops (SearchInfoActivity switches by index).
 */
public class SearchInfoAdapter extends FragmentPagerAdapter {

    public SearchInfoAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position but 0 yields the shop fragment; getCount limits positions to 0 and 1.
        if (position == 0) {
            return FragmentFactory.getInstance().getSearchProFragment();
        }
        return FragmentFactory.getInstance().getSearchShopFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
