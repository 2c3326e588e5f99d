/*
 * Binds "guess you like" products with BaseQuickAdapter: each item loads its cover image through
 * Glide and sets its name and price.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.GuessLikeBean;

/**
 * "猜你喜欢" grid under the order lists and the cart: cover image, name and price.
 */
public class GuessLikeAdapter extends BaseQuickAdapter<GuessLikeBean.DataBean, BaseViewHolder> {

    public GuessLikeAdapter() {
        super(R.layout.item_guess_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessLikeBean.DataBean item) {
        ImageView img = helper.getView(R.id.item_guess_img);
        TextView name = helper.getView(R.id.item_guess_name);
        TextView price = helper.getView(R.id.item_guess_price);
        Glide.with(mContext).load(item.getCover_img()).into(img);
        name.setText(item.getName());
        // The price is prefixed with ¥ and shown exactly as the bean returns it, with no
        // formatting.
        price.setText("¥" + item.getPrice());
    }
}
