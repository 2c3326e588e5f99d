/*
 * Binds member-zone product rows from the base adapter's data list: the cover image is loaded
 * through Glide, and the name, shop name, sales count and price are set as text.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ProLstBean;

/**
 * 会员专区 product rows: cover image, name, shop, sales and price prefixed with "¥".
 */
public class HYZQProAdapter extends ListBaseAdapter<ProLstBean.DataBean.ListBean> {

    public HYZQProAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hyzq_pro;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ProLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView img = holder.getView(R.id.item_hyzq_img);
        TextView name = holder.getView(R.id.item_hyzq_name);
        TextView shop = holder.getView(R.id.item_hyzq_shop);
        TextView sold = holder.getView(R.id.item_hyzq_sold);
        TextView price = holder.getView(R.id.item_hyzq_price);

        Glide.with(mContext).load(item.getCover_img()).into(img);
        name.setText(item.getName());
        shop.setText(item.getStore_name());
        // The sales count is followed by a paid-buyers label; the price takes a ¥ prefix and keeps
        // the bean's own formatting.
        sold.setText(item.getSale_count() + "人已付款");
        price.setText("¥" + item.getPrice());
    }
}
