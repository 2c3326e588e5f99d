/*
 * Lists ZTC entries, each row showing its star level, order count and turnover. The first three
 * positions get their own rank icons, firsticon, secondicon and thirdicon, and all other rows hide
 * the icon. Rank comes only from list position, not from any bean field, so the order of
 * getDataList decides which rows get icons.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ZTCDataBean;

public class MyZTCAdapter extends ListBaseAdapter<ZTCDataBean.DataBean.QuickListBean> {

    public MyZTCAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.itemm_myztc;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ZTCDataBean.DataBean.QuickListBean temp = getDataList().get(position);
        TextView starCount = holder.getView(R.id.item_starcount);
        TextView nuCounts = holder.getView(R.id.item_nucounts);
        TextView moneys = holder.getView(R.id.item_moneys);
        ImageView icon = holder.getView(R.id.item_icon);
        // The spaces inside the label strings set the gap between the label and its value.
        nuCounts.setText("成交订单    " + temp.getNum());
        moneys.setText("成交金额   ¥ " + temp.getAmount());
        starCount.setText(temp.getLevel() + "星直通车");

        // Every branch sets the icon's visibility because holders are recycled; for example, a
        // view first bound at position 0 and later at position 5 must hide the first-place icon
        // again. INVISIBLE keeps the icon's space so the text stays aligned.
        if (position == 0){
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.firsticon);
        }else if (position == 1){
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.secondicon);
        }else if (position == 2){
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.mipmap.thirdicon);
        }else {
            icon.setVisibility(View.INVISIBLE);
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
