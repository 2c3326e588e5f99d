/*
 * Feeds shop products from a list owned by the caller. getView inflates a row only when no
 * reusable one is given and keeps its holder in the view tag. It then fills the cover image, name,
 * price, paid count and buy button from the item at the position. A buy click passes the product
 * id, as text, to whatever Buy callback is set when the click happens.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ProLstBean2;

import java.util.ArrayList;

public class ShopProGvItemAdapter extends BaseAdapter {
    Context context;
    ArrayList<ProLstBean2.DataBean.ListBean> data;
    LayoutInflater inflater;

    public ShopProGvItemAdapter(Context context, ArrayList<ProLstBean2.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The adapter holds the caller's list itself, so the count follows later changes to it
        // once the view is refreshed. The list must not be null.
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shopprogv, null);
            holder = new ViewHolder(convertView);
            // Tagging the holder lets a reused row skip the id lookups on later calls.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(data.get(position).getCover_img()).into(holder.item_img);
        holder.itemProname.setText(data.get(position).getName());
        // Appending an empty string makes the argument a String, whatever type the getter returns.
        holder.itemPrice.setText(data.get(position).getPrice() + "");
        holder.itemPaied.setText(data.get(position).getSale_count() + "人已付款");
        // A fresh listener replaces the one from the row's previous item, so a reused button sends
        // this position's product id.
        holder.itemBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buy != null) {
                    buy.buy(data.get(position).getProduct_id() + "");
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView item_img;
        TextView itemProname;
        TextView itemPrice;
        TextView itemPaied;
        TextView itemBuynow;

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
