/*
 * Shows a store's products as list rows, filling each row from the matching entry in the data list
 * held by ListBaseAdapter. Each row gets a Glide-loaded cover image, a name, a paid-count line and
 * a price. This adapter has no click listener.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ProLstBean2;

public class ShopDetailAdapter extends ListBaseAdapter<ProLstBean2.DataBean.ListBean> {

    public ShopDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopdetail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The position indexes straight into the base adapter's data list.
        ProLstBean2.DataBean.ListBean item = getDataList().get(position);
        ImageView itemImg = holder.getView(R.id.item_img);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemPaycount = holder.getView(R.id.item_paycount);
        TextView itemPrice = holder.getView(R.id.item_price);
        TextView itemIsby = holder.getView(R.id.item_isby);
        Glide.with(mContext).load(item.getCover_img()).into(itemImg);
        itemTitle.setText(item.getName());
        // The sale count comes before a fixed paid-count label, so 12 shows as "12人付款".
        itemPaycount.setText(item.getSale_count() + "人付款");
        // The yuan sign is added with no space, so a price of 12.5 shows as "¥12.5".
        itemPrice.setText("¥" + item.getPrice());
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
