/*
 * Feeds a ListView with cities and derives each row's index letter from the first character of its
 * pinyin. A row shows that letter only where it differs from the row above, so headers appear once
 * per group only if the list arrives already grouped by letter. setData swaps the list and
 * refreshes the view. getLetterPosition scans the same derived letters so an index bar can jump to
 * a group, and taps on a name go to the listener set through setOnCityClickListener.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * City list sorted by pinyin; the first city of each initial letter carries the letter as a
 * header. A tap reports the city's name and code (its id).
 */
public class CityListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount and getLetterPosition work before setData; setData then replaces it
     * with the caller's list by reference.
     */
    private List<City> cities = new ArrayList<>();
    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(String name, String code);
    }

    public CityListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Position of the first city whose pinyin starts with the letter, or -1 when there is none.
     */
    public int getLetterPosition(String letter) {
        // Linear scan from the top, so the first match is the head of the group when the list is
        // grouped. Case is ignored, so "b" finds cities under "B", and cities without pinyin are
        // found by "#".
        for (int i = 0; i < cities.size(); i++) {
            if (getLetter(cities.get(i)).equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private String getLetter(City city) {
        String pinyin = city.getPinyin();
        // Null or empty pinyin is filed under "#" instead of failing in substring.
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_row, parent, false);
        }
        TextView letter = convertView.findViewById(R.id.item_city_letter);
        TextView name = convertView.findViewById(R.id.item_city_name);
        final City city = cities.get(position);
        String current = getLetter(city);
        // Row 0 has no predecessor; the empty string can never equal a derived letter ("#" or one
        // character), so the first row always shows its header.
        String previous = position > 0 ? getLetter(cities.get(position - 1)) : "";
        // Visibility is set in both branches because convertView may be a recycled row that showed
        // or hid its letter. Example: pinyin beijing, baoding, chengdu gives B shown, hidden, then
        // C shown.
        if (current.equals(previous)) {
            letter.setVisibility(View.GONE);
        } else {
            letter.setVisibility(View.VISIBLE);
            letter.setText(current);
        }
        name.setText(city.getName());
        // A fresh listener per bind captures this row's city, so a recycled view reports the city
        // it now shows. The listener field is read at click time, so one set later still applies;
        // the id is passed on as a string code.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city.getName(), String.valueOf(city.getId()));
                }
            }
        });
        return convertView;
    }
}
