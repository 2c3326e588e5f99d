/*
 * Lists the items of one OrderDetailBean in a ListView, one item_childitem2 row per entry of
 * getData().getItems(). Each row shows the cover image, name, the three options, quantity and
 * price. Views are looked up once per row through the ButterKnife-bound ViewHolder stored as the
 * row's tag. A single StringBuilder is reused to build the options text on every getView call.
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
import com.telvidor.bean.OrderDetailBean;
import com.telvidor.weight.RoundImageView2;

public class DetailOrderAdapter2 extends BaseAdapter {
    OrderDetailBean orderDetailBean; LayoutInflater inflater;

    /**
     * Shared by all getView calls, so it must be emptied before each use and used only from the
     * thread that calls getView.
     */
    StringBuilder builder;
    Context context;
    public DetailOrderAdapter2(Context context, OrderDetailBean orderDetailBean) {
        this.context=context;
        this.orderDetailBean=orderDetailBean; inflater=LayoutInflater.from(context);
        builder=new StringBuilder();
    }

    @Override
    public int getCount() {

        // The count follows the bean's item list and is read again on every call.
        return orderDetailBean.getData().getItems().size();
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
        if(convertView==null){
            // New rows get a holder kept in the tag; recycled rows get it back without searching
            // the view tree again.
            convertView=inflater.inflate(R.layout.item_childitem2,null); holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(orderDetailBean.getData().getItems().get(position).getCover_img()).into(holder.itemImg);
        holder.itemName.setText(orderDetailBean.getData().getItems().get(position).getName());
        // Clears whatever text the previous row left in the builder.
        builder.delete(0,builder.toString().length());
        // Each option is followed by a space, so options Red, L and Cotton produce "Red L Cotton
        // ".
        builder.append(orderDetailBean.getData().getItems().get(position).getOption1()+" ").append(orderDetailBean.getData().getItems().get(position).getOption2()+" ").append(orderDetailBean.getData().getItems().get(position).getOption3()+" ");
        holder.itemSx.setText(builder.toString());
        // A quantity of 2 shows as x2, and the item's price gets a ¥ prefix.
        holder.iteCount.setText("x"+orderDetailBean.getData().getItems().get(position).getNum());
        holder.itemPrice.setText("¥"+orderDetailBean.getData().getItems().get(position).getPrice());

        return convertView;
    }

    static class ViewHolder{
        RoundImageView2 itemImg;
        TextView itemName;
        TextView itemSx;
        TextView itemPrice;
        TextView iteCount;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
