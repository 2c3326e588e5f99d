/*
 * Shows each ProfitBean's name in a cell, red on pale red when its issel flag is set and dark grey
 * on light grey otherwise.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.ProfitBean;

import java.util.ArrayList;

/**
 * Profit ranges of the market filter grid; the selected range is drawn red.
 */
public class ProfitAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ProfitBean> list;

    public ProfitAdapter(Context context, ArrayList<ProfitBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since size() is called on it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_cell, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_profit_name);
        ProfitBean item = list.get(position);
        name.setText(item.getName());
        // Selection lives in the beans, so whoever changes issel must refresh the adapter. Both
        // branches set both colours so a recycled cell keeps no old state.
        if (item.isIssel()) {
            name.setTextColor(Color.parseColor("#ff3e3e"));
            name.setBackgroundColor(Color.parseColor("#ffeaea"));
        } else {
            name.setTextColor(Color.parseColor("#333333"));
            name.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
        return convertView;
    }
}
