/*
 * Binds a list of change records, each row showing the event name, creation time and changed
 * amount from ListBaseAdapter's data list, in the item_ccdetail layout.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.CCDetailBean;

public class CCDetailAdapter extends ListBaseAdapter<CCDetailBean.DataBean.ListBean> {
    public CCDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CCDetailBean.DataBean.ListBean itemBean = getDataList().get(position);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemDate = holder.getView(R.id.item_date);
        TextView itemMoney = holder.getView(R.id.item_money);
        itemTitle.setText(itemBean.getEvent_name());
        itemDate.setText(itemBean.getCreate_time());
        // Appending an empty string turns the amount into text, so setText receives a CharSequence
        // rather than a number.
        itemMoney.setText(itemBean.getChange_money() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ccdetail;
    }

    /**
     * This override and the next two only delegate to ListBaseAdapter and change nothing.
     */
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
