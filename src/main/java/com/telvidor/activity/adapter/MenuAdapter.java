/*
 * Feeds a list view with one row per string. One row, chosen by index through setSelectItem, gets
 * a white background and red text; the others are grey.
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

import java.util.List;

/**
 * Left menu of the category screen: one parent category name a row; the selected row is white
 * with red text, the others grey.
 */
public class MenuAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Index of the highlighted row. It is 0, the first row, until setSelectItem is called, and an
     * index outside the list highlights no row.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index. Rows change colour the next time getView runs, for example after
     * notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_categroy_menu, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_menu_name);
        name.setText(list.get(position));
        // Both branches set the background and the text colour, because a recycled convertView may
        // still carry the colours of the row it showed before.
        if (position == selectItem) {
            convertView.setBackgroundColor(Color.WHITE);
            name.setTextColor(Color.parseColor("#ff3e3e"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
