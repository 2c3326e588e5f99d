/*
 * Follows the same flow as ShopProGvItemAdapter but with the item_shopproitem row. getView
 * inflates a row only when no reusable view is given and caches a ButterKnife-bound holder in its
 * tag. It then binds the cover, title, price, paid count and buy button for the item at the
 * position. Buy clicks are forwarded with the product id as text.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ProLstBean2;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class ShopProItemAdapter extends BaseAdapter {
    Context context;
    ArrayList<ProLstBean2.DataBean.ListBean> data;
    LayoutInflater inflater;

    public ShopProItemAdapter(Context context, ArrayList<ProLstBean2.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes straight from the caller's list, which the adapter holds by
        // reference. That list must be non-null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is built once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shopproitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, because a reused row still shows the previous item's
        // values until it is overwritten here.
        Glide.with(context).load(data.get(position).getCover_img()).into(holder.itemImg);
        holder.itemTitle.setText(data.get(position).getName());
        holder.itemPrice.setText(data.get(position).getPrice() + "");
        holder.itemPaied.setText(data.get(position).getSale_count() + "人已付款");
        holder.itemBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, not at bind time, so setBuy can be called
                // after the list is shown. With no callback set, clicks do nothing.
                if (buy != null) {
                    buy.buy(data.get(position).getProduct_id() + "");
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RoundImageView3 itemImg;
        TextView itemTitle;
        TextView itemPrice;
        AutoLinearLayout linearlayout;
        TextView itemPaied;
        TextView itemBuynow;
        AutoLinearLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface Buy {
        void buy(String productid);
    }

    Buy buy;

    public void setBuy(Buy buy) {
        this.buy = buy;
    }
}
