/*
 * Fills grid cells with the item_shopprogv layout for ZTCProBean list items: image, name, price
 * and paid count. Only the buy-now label reacts to taps. It passes the item's product id, as a
 * string, to the ItemClick given to setItemClick. This differs from ZTCMissionAdapter, which
 * passes the row position instead.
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
import com.telvidor.bean.ZTCProBean;

public class ZTMCMissionGvAdapter extends ListBaseAdapter<ZTCProBean.DataBean.ListBean> {
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shopprogv;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
/**
 * Read when a tap happens; while it is null, taps on buy-now are ignored.
 */
ItemClick itemClick;
    public interface ItemClick{
        void buy(String id);
    }
    public ZTMCMissionGvAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ZTCProBean.DataBean.ListBean item = getDataList().get(position);
        ImageView item_img = (ImageView) holder.getView(R.id.item_img);
        TextView item_proname = (TextView) holder.getView(R.id.item_proname);
        TextView item_price = (TextView) holder.getView(R.id.item_price);
        TextView item_paied = (TextView) holder.getView(R.id.item_paied);
        TextView item_buynow = (TextView) holder.getView(R.id.item_buynow);
        Glide.with(mContext).load(item.getCover_img())
                .into(item_img);
        item_proname.setText(item.getName());
        // Concatenation with an empty string turns the price into text, with no currency sign or
        // formatting.
        item_price.setText(""+item.getPrice());
        item_paied.setText(item.getSale_count()+"人已付款");
        item_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClick!= null){
                    // The bound item is captured, so the id belongs to the item shown at bind
                    // time; e.g. product id 7 is passed as "7".
                    itemClick.buy(item.getProduct_id()+"");
                }
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
