/*
 * Shows products as grid cells, filling each cell from the matching entry in the data list held by
 * ListBaseAdapter. Each cell gets an image, a name, a plain price and a paid-count line. Unlike
 * the list-row adapter, the buy tap reports the product id as a string instead of the position.
 * The click is ignored while no listener is set.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ProLstBean;

public class SearchProGvAdapter extends ListBaseAdapter<ProLstBean.DataBean.ListBean> {

    /**
     * Null until setItemClick is called.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        /**
         * The parameter receives the product id converted to a string.
         */
        void buy(String id);
    }

    public SearchProGvAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopprogv;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The item is final so the click handler below can read its product id when it is tapped.
        final ProLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView itemImg = holder.getView(R.id.item_img);
        TextView itemProname = holder.getView(R.id.item_proname);
        TextView itemPrice = holder.getView(R.id.item_price);
        TextView itemPaied = holder.getView(R.id.item_paied);
        TextView itemBuynow = holder.getView(R.id.item_buynow);
        Glide.with(mContext).load(item.getCover_img()).into(itemImg);
        itemProname.setText(item.getName());
        // Adding an empty string turns the price into text with no currency sign, so 9.9 shows as
        // "9.9".
        itemPrice.setText(item.getPrice() + "");
        itemPaied.setText(item.getSale_count() + "人已付款");
        itemBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // Adding an empty string turns the product id into a String, so a product id
                    // of 42 reaches buy as "42".
                    itemClick.buy(item.getProduct_id() + "");
                }
            }
        });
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
