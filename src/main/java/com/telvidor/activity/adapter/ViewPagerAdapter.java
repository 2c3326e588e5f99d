/*
 * Runs a three-level area picker inside a ViewPager, with one RecyclerView and one
 * SelProvinceAdapter per level and the chosen array holding each level's pick. setData fills the
 * first page. A row click calls choose, which marks the row and then either loads its children
 * into the next page and turns to it, or ends the choice and reports every level's name and region
 * id to the listener.
 */
package com.telvidor.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvidor.bean.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Three pages of the area picker: provinces, the chosen province's cities, the chosen city's
 * districts. Picking an entry fills the next page and turns to it; picking a district (or an
 * entry without children) reports the whole choice.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Indexed directly by getPageTitle, so it needs one title for each of the three pages.
     */
    private static final String[] TITLES = {"省份", "城市", "区县"};

    private Activity activity;
    private ViewPager viewPager;
    /**
     * Built once in the constructor and kept, so a page the pager removes is added back with its
     * list intact.
     */
    private RecyclerView[] pages = new RecyclerView[3];
    private SelProvinceAdapter[] adapters = new SelProvinceAdapter[3];
    /**
     * The entry chosen on each page, or null while that level is not chosen yet.
     */
    private Province.ContentBean[] chosen = new Province.ContentBean[3];
    private OnAddressChooseListener onAddressChooseListener;

    public interface OnAddressChooseListener {
        void onChoose(String province, String city, String district, String provinceCode, String cityCode, String districtCode);
    }

    public ViewPagerAdapter(Activity activity, ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
        for (int i = 0; i < 3; i++) {
            // A final copy of i, so each click listener reports the level of its own page.
            final int level = i;
            pages[i] = new RecyclerView(activity);
            pages[i].setLayoutManager(new LinearLayoutManager(activity));
            adapters[i] = new SelProvinceAdapter();
            pages[i].setAdapter(adapters[i]);
            adapters[i].setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    choose(level, position);
                }
            });
        }
    }

    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
        this.onAddressChooseListener = onAddressChooseListener;
    }

    /**
     * Shows the provinces of the parsed address file on the first page.
     */
    public void setData(Province province) {
        if (province == null) {
            return;
        }
        List<Province.ContentBean> list = province.getContent();
        show(0, list);
        // Emptying the lower pages and showing page 0 makes any earlier pick start over.
        show(1, null);
        show(2, null);
        viewPager.setCurrentItem(0);
    }

    private void show(int level, List<Province.ContentBean> list) {
        // A null list becomes an empty one, and every entry's issel is reset so no row shows as
        // picked.
        List<Province.ContentBean> data = list == null ? new ArrayList<Province.ContentBean>() : list;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIssel(false);
        }
        // A fresh list drops the level's pick, so name() and code() give empty text for that
        // level.
        chosen[level] = null;
        adapters[level].setNewData(data);
    }

    private void choose(int level, int position) {
        // Marks only the clicked entry, then redraws the page so the mark moves.
        List<Province.ContentBean> data = adapters[level].getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIssel(i == position);
        }
        adapters[level].notifyDataSetChanged();
        chosen[level] = data.get(position);
        List<Province.ContentBean> children = chosen[level].getChildren();
        // Only the first two levels can open a next page, and only when the entry has children.
        // E.g. a province with cities fills the city page, empties the district page and turns to
        // page 1.
        if (level < 2 && children != null && !children.isEmpty()) {
            show(level + 1, children);
            if (level == 0) {
                show(2, null);
            }
            viewPager.setCurrentItem(level + 1);
            return;
        }
        // A district, or a province/city without children, ends the choice.
        for (int i = level + 1; i < 3; i++) {
            // Drops the lower picks, so a province without cities reports an empty city and
            // district.
            chosen[i] = null;
        }
        if (onAddressChooseListener != null) {
            onAddressChooseListener.onChoose(name(0), name(1), name(2), code(0), code(1), code(2));
        }
    }

    private String name(int level) {
        return chosen[level] == null ? "" : chosen[level].getRegion_name();
    }

    private String code(int level) {
        return chosen[level] == null ? "" : String.valueOf(chosen[level].getRegion_id());
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the view itself as the page key, which isViewFromObject compares by identity.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
