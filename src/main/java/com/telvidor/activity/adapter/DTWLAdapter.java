/*
 * Binds DTWLBean.DataBean items to item_dtwl rows, showing each item's cover image, name and
 * price. ListBaseAdapter supplies the data list and mContext, and it takes the layout from
 * getLayoutId. This class only fills the views for a given position, and its remaining overrides
 * pass straight back to the superclass.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.DTWLBean;
import com.telvidor.weight.RoundImageView2;

public class DTWLAdapter extends ListBaseAdapter<DTWLBean.DataBean> {

    public DTWLAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dtwl;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DTWLBean.DataBean dataBean = getDataList().get(position);
        RoundImageView2 item_img = (RoundImageView2)holder.getView(R.id.item_img);
        TextView item_proname = (TextView)holder.getView(R.id.item_proname);
        TextView item_price = (TextView)holder.getView(R.id.item_price);
        // mContext comes from the base adapter, set through the constructor's super call.
        Glide.with(mContext).load(dataBean.getCover_img()).into(item_img);
        item_proname.setText(dataBean.getName());
        // The price string is shown as received, with no currency prefix added here.
        item_price.setText(dataBean.getPrice());
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates unchanged to the base adapter, as do getItemViewType and onViewRecycled below.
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
