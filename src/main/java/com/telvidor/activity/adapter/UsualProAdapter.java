/*
 * Shows common items from a list of UsualProBean.DataBean. Each row has an icon loaded by Glide, a
 * type name, a title and content text. The remaining overrides only delegate to ListBaseAdapter.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.UsualProBean;
import com.telvidor.weight.RoundImageView;

public class UsualProAdapter extends ListBaseAdapter<UsualProBean.DataBean> {
    public UsualProAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_usualpro;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Every view is set on each bind, so a reused row carries nothing over from its previous
        // item.
        UsualProBean.DataBean bean = getDataList().get(position);
        RoundImageView icon = holder.getView(R.id.item_icon);
        TextView type = holder.getView(R.id.item_type);
        TextView title = holder.getView(R.id.item_title);
        TextView content = holder.getView(R.id.item_content);
        // Glide loads the icon asynchronously, so the image can appear after the text.
        Glide.with(mContext).load(bean.getIcon()).into(icon);
        type.setText(bean.getName());
        title.setText(bean.getTitle());
        content.setText(bean.getContent());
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
