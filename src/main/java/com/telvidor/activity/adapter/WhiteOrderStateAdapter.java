/*
 * Binds order summaries: each row shows its store name, status text and a totals line, then gets
 * one nested row per ordered item, made by inflating item_orderitem3 into item_pro_ll. The nested
 * rows are rebuilt from scratch on every bind, so a recycled holder never keeps items from the
 * order it showed before. The inflater made in the constructor serves only these nested rows,
 * while the outer row comes from ListBaseAdapter through getLayoutId.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.OrderBean;
import com.telvidor.weight.RoundImageView2;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class WhiteOrderStateAdapter extends ListBaseAdapter<OrderBean.DataBean.ListBean> {
    LayoutInflater inflater;

    public WhiteOrderStateAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_whitrorder;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        OrderBean.DataBean.ListBean dataBean = getDataList().get(position);

        ArrayList<OrderBean.DataBean.ListBean.ItemsBean> temList = (ArrayList<OrderBean.DataBean.ListBean.ItemsBean>) dataBean.getItems();

        TextView shopname = holder.getView(R.id.item_shopname);
        TextView state = holder.getView(R.id.item_state);
        AutoLinearLayout ll_pro = holder.getView(R.id.item_pro_ll);
        AutoLinearLayout ll = holder.getView(R.id.item_ll);
        TextView total = holder.getView(R.id.item_total);

        state.setText(dataBean.getStatus_name());
        shopname.setText(dataBean.getStore_name());
        // Shows the item count, amount paid and shipping fee as given, for example num 3, pay 59.9
        // and fee 10 give 共3件商品 合计:¥ 59.9(含运费10).
        total.setText("共" + dataBean.getNum() + "件商品 合计:¥ " + dataBean.getPay() + "(含运费" + dataBean.getShipping_fee() + ")");

        // Clearing first is required, or each rebind would add this order's items after those of
        // the order previously bound to the same holder.
        ll_pro.removeAllViews();

        if (temList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < temList.size(); i++) {
                View productview = inflater.inflate(R.layout.item_orderitem3, null);
                RoundImageView2 item_img = (RoundImageView2) productview.findViewById(R.id.item_img);
                TextView item_name = (TextView) productview.findViewById(R.id.item_name);
                TextView item_sx = (TextView) productview.findViewById(R.id.item_sx);
                TextView ite_count = (TextView) productview.findViewById(R.id.ite_count);
                TextView item_total = (TextView) productview.findViewById(R.id.item_price);

                Glide.with(mContext).load(temList.get(i).getCover_img()).into(item_img);
                item_name.setText(dataBean.getItems().get(i).getName());

                // join the selected product options, separated by spaces
                builder.delete(0, builder.toString().length());
                // The builder is shared across items and emptied just above, so each item's text
                // starts empty. Options Red and XL give "Red XL " with a trailing space.
                for (int j = 0; j < dataBean.getItems().get(i).getProduct_options().size(); j++) {
                    builder.append(dataBean.getItems().get(i).getProduct_options().get(j).getVal());
                    builder.append(" ");
                }
                item_sx.setText(builder.toString());
                ite_count.setText("x" + dataBean.getItems().get(i).getNum());
                item_total.setText("¥" + dataBean.getItems().get(i).getPrice());


                // Nested rows are added in item order, so the list inside the row follows the
                // order of getItems.
                ll_pro.addView(productview);
            }
        }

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
