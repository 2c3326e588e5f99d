/*
 * Lists the items of an OrderManagerDetailBean in a ListView using item_childitem2 rows. Each row
 * shows the cover image, name, quantity, a line total and the joined options. Rows are recycled
 * with a ButterKnife-bound ViewHolder kept in the view tag. On every getView call, each value is
 * read from getData().getItems() at the row's position.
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
import com.telvidor.bean.OrderManagerDetailBean;
import com.telvidor.utils.UIUtils;

public class DetailOrderAdapter3 extends BaseAdapter {
    OrderManagerDetailBean orderDetailBean; LayoutInflater inflater;


    Context context;
    public DetailOrderAdapter3(Context context, OrderManagerDetailBean order) {
        this.context=context;
        this.orderDetailBean=order; inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // getData() and getItems() must both be non-null once the adapter is attached, or this
        // throws NullPointerException.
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
            // Only new rows inflate the layout and bind a holder; recycled rows take the holder
            // back from the tag.
            convertView=inflater.inflate(R.layout.item_childitem2,null); holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(orderDetailBean.getData().getItems().get(position).getCover_img()).into(holder.itemShopimg);
        holder.itemTitle.setText(orderDetailBean.getData().getItems().get(position).getName());
        holder.itemCount.setText("x"+orderDetailBean.getData().getItems().get(position).getNum());
        // Shows the line total, not the unit price: a price of 12.5 with quantity 2 gives 25,
        // which goes through UIUtils.setdouble before the ¥ prefix is added.
        holder.itemPrice.setText("¥"+UIUtils.setdouble(Double.valueOf(orderDetailBean.getData().getItems().get(position).getPrice()*orderDetailBean.getData().getItems().get(position).getNum())));
        // The three options are joined with nothing between them, so Red and L give RedL.
        holder.item_desc.setText(orderDetailBean.getData().getItems().get(position).getOption1()+orderDetailBean.getData().getItems().get(position).getOption2()+orderDetailBean.getData().getItems().get(position).getOption3());
        return convertView;
    }

    static class ViewHolder{
        ImageView itemShopimg;
        TextView itemTitle;
        TextView itemCount;
        TextView itemPrice;
        TextView item_desc;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
