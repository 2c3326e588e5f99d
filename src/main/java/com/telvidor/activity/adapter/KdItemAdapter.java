/*
 * Shows courier companies as single-text rows in a ListView. The adapter keeps the caller's list
 * and reuses row views, setting only the company name on each call.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.KDLstBean;

import java.util.ArrayList;

/**
 * Courier companies of the courier picker, one name a row.
 */
public class KdItemAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<KDLstBean.DataBean> list;

    public KdItemAdapter(Context context, ArrayList<KDLstBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the picker can be shown before the data arrives.
        return list == null ? 0 : list.size();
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
        // A view is inflated only when there is none to recycle; the name is set every time, so a
        // reused row shows the new company.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_row, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_text_name);
        name.setText(list.get(position).getName());
        return convertView;
    }
}
