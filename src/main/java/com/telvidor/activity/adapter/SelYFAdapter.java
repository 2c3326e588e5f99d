/*
 * Binds each YFBean.DataBean to a row with its name and a check box that is ticked when the bean's
 * issel flag is set.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.YFBean;

import java.util.ArrayList;

/**
 * Freight templates to pick from for a product: name and a mark on the selected one.
 */
public class SelYFAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<YFBean.DataBean> list;

    public SelYFAdapter(Context context, ArrayList<YFBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing.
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
        if (convertView == null) {
            // Inflation happens only for fresh rows; recycled ones are rebound below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yf_row, parent, false);
        }
        YFBean.DataBean item = list.get(position);
        TextView name = convertView.findViewById(R.id.item_yf_name);
        CheckBox check = convertView.findViewById(R.id.item_yf_check);
        name.setText(item.getName());
        // The tick mirrors issel on every bind. To move it to another template, update the flags
        // in the list and refresh the adapter.
        check.setChecked(item.isIssel());
        return convertView;
    }
}
