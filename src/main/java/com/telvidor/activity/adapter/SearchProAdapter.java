/*
 * Shows product search results as list rows, filling each row from the matching entry in the data
 * list held by ListBaseAdapter. Each row gets a cover image loaded through Glide, the product
 * name, a price, the store name and a paid-count line. Taps on the row's two buttons are sent to
 * an optional ItemClick listener with the row position. If no listener is set, those taps do
 * nothing.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ProLstBean;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchProAdapter extends ListBaseAdapter<ProLstBean.DataBean.ListBean> {
    /**
     * Stays null until setItemClick is called, so each click handler checks it before use.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        public void goshop(int p);

        public void buy(int p);
    }

    public SearchProAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_searchpro;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The position indexes straight into the base adapter's data list, so the list must
        // already hold at least position + 1 entries.
        ProLstBean.DataBean.ListBean item = getDataList().get(position);
        RoundImageView3 itemImg = holder.getView(R.id.item_img);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemPrice = holder.getView(R.id.item_price);
        TextView itemBuyed = holder.getView(R.id.item_buyed);
        TextView itemShopname = holder.getView(R.id.item_shopname);
        TextView itemGoshop = holder.getView(R.id.item_goshop);
        TextView itemBuynow = holder.getView(R.id.item_buynow);
        AutoRelativeLayout itemRe = holder.getView(R.id.item_re);
        Glide.with(mContext).load(item.getCover_img()).into(itemImg);
        itemTitle.setText(item.getName());
        // The price gets a yuan sign and a space in front, so a price of 9.9 shows as "¥ 9.9".
        itemPrice.setText("¥ " + item.getPrice());
        itemShopname.setText(item.getStore_name());
        itemBuyed.setText(item.getSale_count() + "人已付款");
        // The handler captures the position from the time the row was bound and passes it to
        // goshop. The caller looks the item up by that index.
        itemGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.goshop(position);
                }
            }
        });
        itemBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.buy(position);
                }
            }
        });
    }

    /**
     * These three overrides only call up to ListBaseAdapter and change nothing.
     */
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
