/*
 * Binds fan rows from the base adapter's data list into the fans row layout: the avatar is loaded
 * through Glide, and the nickname, level name and registration time are set as text.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.FansLstBean;

/**
 * Fans list: avatar, nickname, level and registration date of each fan.
 */
public class FanslstAdapter extends ListBaseAdapter<FansLstBean.DataBean.ListBean> {

    public FanslstAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fans_row;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        FansLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView head = holder.getView(R.id.item_fans_head);
        TextView name = holder.getView(R.id.item_fans_name);
        TextView level = holder.getView(R.id.item_fans_level);
        TextView date = holder.getView(R.id.item_fans_date);

        // mContext is the context kept by the base adapter; Glide ties the load to it.
        Glide.with(mContext).load(item.getAvatar_url()).into(head);
        name.setText(item.getNickname());
        level.setText(item.getLevel_name());
        // The time is shown exactly as the bean returns it, after a registration-time label.
        date.setText("注册时间：" + item.getCreate_time());
    }
}
