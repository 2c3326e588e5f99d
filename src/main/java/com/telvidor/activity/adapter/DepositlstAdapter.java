/*
 * Binds deposit list entries (DepositLstBean.DataBean.ListBean) into item_deposiitlst rows, with
 * the event name as title, the creation time as date and the change amount as price, each shown as
 * received. ListBaseAdapter provides the layout lookup, data list and holder creation, and the
 * overridden hooks call through to it.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.DepositLstBean;

public class DepositlstAdapter extends ListBaseAdapter<DepositLstBean.DataBean.ListBean> {
    Context context;

    public DepositlstAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_deposiitlst;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The position indexes straight into the base adapter's list, so it must be below that
        // list's size.
        DepositLstBean.DataBean.ListBean bean =getDataList().get(position);

        TextView title= (TextView) holder.getView(R.id.item_title);
        TextView date= (TextView) holder.getView(R.id.item_date);
        TextView price= (TextView) holder.getView(R.id.item_price);


        title.setText(bean.getEvent_name());
        date.setText(bean.getCreate_time());
        price.setText(bean.getChange_money());
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates unchanged; the same holds for the view-type and recycling hooks below.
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
