/*
 * Binds tutorial entries into grid cells with BaseQuickAdapter, loading each icon through Glide
 * and setting its name.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.JCBean;

/**
 * Four-column grid of the tutorials (新手教程): icon and name.
 */
public class JcNewAdapter extends BaseQuickAdapter<JCBean.DataBean.ListBean, BaseViewHolder> {

    public JcNewAdapter() {
        super(R.layout.item_jc_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCBean.DataBean.ListBean item) {
        ImageView img = helper.getView(R.id.item_jc_img);
        TextView name = helper.getView(R.id.item_jc_name);
        Glide.with(mContext).load(item.getIcon()).into(img);
        name.setText(item.getName());
    }
}
