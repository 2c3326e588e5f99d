/*
 * Binds one shop's products with BaseQuickAdapter, each cell loading the cover image through Glide
 * and showing the price.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.ShopProBean;

/**
 * Horizontal strip of a shop's products in the home shop list: product image and price.
 */
public class HomeShopItemAdapter extends BaseQuickAdapter<ShopProBean.DataBean.ListBean.ProductBean, BaseViewHolder> {

    public HomeShopItemAdapter() {
        super(R.layout.item_home_shop_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProBean.DataBean.ListBean.ProductBean item) {
        ImageView img = helper.getView(R.id.item_shoppro_img);
        TextView price = helper.getView(R.id.item_shoppro_price);
        Glide.with(mContext).load(item.getCover_img()).into(img);
        // The price is shown as the bean gives it, behind a ¥ sign.
        price.setText("¥" + item.getPrice());
    }
}
