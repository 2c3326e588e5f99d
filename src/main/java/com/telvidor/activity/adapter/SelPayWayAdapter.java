/*
 * Binds each SelAddressBean to a pay-way row: its img is the icon's drawable resource, its title
 * the text and its issel flag the check box state.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.SelAddressBean;

import java.util.List;

/**
 * Pay ways (white credit, balance, Alipay, WeChat): icon, title and a mark on the selected ones.
 * The list's own item click changes the selection; the mark only shows it.
 */
public class SelPayWayAdapter extends BaseAdapter {

    private Context context;
    private List<SelAddressBean> list;

    public SelPayWayAdapter(Context context, List<SelAddressBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; there is no null check here.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payway_row, parent, false);
        }
        SelAddressBean item = list.get(position);
        ImageView icon = convertView.findViewById(R.id.item_payway_icon);
        TextView title = convertView.findViewById(R.id.item_payway_title);
        CheckBox check = convertView.findViewById(R.id.item_payway_check);
        // getImg must be a drawable resource id, since it goes to setImageResource.
        icon.setImageResource(item.getImg());
        title.setText(item.getTitle());
        // The check box is set from the bean on every bind, so a recycled row cannot keep the
        // previous row's mark. Nothing in this adapter writes a toggled box back to the bean.
        check.setChecked(item.isIssel());
        return convertView;
    }
}
