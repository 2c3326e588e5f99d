/*
 * Binds store entries to item_home rows: logo, name, monthly sales and up to two product previews
 * with prices. Both preview images get a height computed from MyApp.W on every bind. The product
 * count then decides which previews appear, so a store with more than two products shows only the
 * first two. Each branch sets the visibility of every preview view, which keeps recycled rows from
 * showing another store's products.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.app.MyApp;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ZTCLstBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class ZTCLstAdapter extends ListBaseAdapter<ZTCLstBean.DataBean.ListBean> {
    Bundle bundle = new Bundle();

    public ZTCLstAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ZTCLstBean.DataBean.ListBean dataBean = getDataList().get(position);

        RoundImageView logo = (RoundImageView) holder.getView(R.id.item_headimg);
        TextView shopname = (TextView) holder.getView(R.id.item_shopname);
        TextView sold = (TextView) holder.getView(R.id.item_soldmonth);
        ImageView fimg = (ImageView) holder.getView(R.id.item_fimg);
        ImageView simg = (ImageView) holder.getView(R.id.item_simg);
        TextView fprice = (TextView) holder.getView(R.id.item_fprice);
        TextView sprice = (TextView) holder.getView(R.id.item_sprice);

        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) fimg.getLayoutParams();
        // Integer division happens first. With W 1080 the steps are 1080/4=270, 270*4=1080,
        // 1080/3=360. With W 1083 the result is also 360, because the remainder of the first
        // division is dropped.
        layoutParams.height = MyApp.W / 4 * 4 / 3;
        fimg.setLayoutParams(layoutParams);

        AutoLinearLayout.LayoutParams layoutParams2 = (AutoLinearLayout.LayoutParams) simg.getLayoutParams();
        // This uses the same height as the first image, so both previews match.
        layoutParams2.height = MyApp.W / 4 * 4 / 3;
        simg.setLayoutParams(layoutParams2);

        Glide.with(mContext).load(dataBean.getLogo()).into(logo);
        shopname.setText(dataBean.getName());
        // The sale count is appended as it comes, so 25 gives 月销25.
        sold.setText("月销" + dataBean.getSale_count());

        // A list size cannot be negative, so the three branches together cover every product
        // count.
        if (dataBean.getProduct().size() == 1) {
            fimg.setVisibility(View.VISIBLE);
            fprice.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.getProduct().get(0).getCover_img()).into(fimg);
            fprice.setText("¥" + dataBean.getProduct().get(0).getPrice());
            // INVISIBLE rather than GONE keeps the second slot's space in the layout when only one
            // product exists.
            simg.setVisibility(View.INVISIBLE);
            sprice.setVisibility(View.INVISIBLE);
        } else if (dataBean.getProduct().size() >= 2) {
            fimg.setVisibility(View.VISIBLE);
            simg.setVisibility(View.VISIBLE);
            fprice.setVisibility(View.VISIBLE);
            sprice.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.getProduct().get(0).getCover_img()).into(fimg);
            Glide.with(mContext).load(dataBean.getProduct().get(1).getCover_img()).into(simg);
            fprice.setText("¥" + dataBean.getProduct().get(0).getPrice());
            sprice.setText("¥" + dataBean.getProduct().get(1).getPrice());

        } else if (dataBean.getProduct().size() == 0) {
            // With no products, all four preview views are hidden while the logo, name and sales
            // text are still shown.
            fimg.setVisibility(View.INVISIBLE);
            simg.setVisibility(View.INVISIBLE);
            fprice.setVisibility(View.INVISIBLE);
            sprice.setVisibility(View.INVISIBLE);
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
