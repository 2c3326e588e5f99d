/*
 * Binds each ItemsBean of an order to a row. Glide loads the cover image, and the texts show the
 * name, the option values joined by spaces, the price after ¥ and the count after x.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.OrderBean;

import java.util.ArrayList;

/**
 * The order items being reviewed: image, name, chosen options, price and count.
 */
public class PJItemAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list;

    public PJItemAdapter(Context context, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as no rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pj_product, parent, false);
        }
        OrderBean.DataBean.ListBean.ItemsBean item = list.get(position);
        ImageView img = convertView.findViewById(R.id.item_pjpro_img);
        TextView name = convertView.findViewById(R.id.item_pjpro_name);
        TextView options = convertView.findViewById(R.id.item_pjpro_options);
        TextView price = convertView.findViewById(R.id.item_pjpro_price);
        TextView count = convertView.findViewById(R.id.item_pjpro_count);

        // Glide ties the load to the context's lifecycle and sets the image into the recycled
        // ImageView, replacing any load left from a previous row.
        Glide.with(context).load(item.getCover_img()).into(img);
        name.setText(item.getName());
        StringBuilder builder = new StringBuilder();
        // With no options the text is blank. Otherwise each value gets a trailing space that
        // trim() removes at the end, e.g. values Red and XL give "Red XL".
        if (item.getProduct_options() != null) {
            for (int i = 0; i < item.getProduct_options().size(); i++) {
                builder.append(item.getProduct_options().get(i).getVal()).append(" ");
            }
        }
        options.setText(builder.toString().trim());
        // e.g. price 19.9 and num 2 show as ¥19.9 and x2.
        price.setText("¥" + item.getPrice());
        count.setText("x" + item.getNum());
        return convertView;
    }
}
