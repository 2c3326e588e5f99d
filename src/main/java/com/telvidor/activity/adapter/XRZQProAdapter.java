/*
 * Displays product entries in item_xrzq rows, loading each cover image with Glide and filling in
 * the name and a price prefixed with ¥. Creating, typing and recycling holders are passed straight
 * to ListBaseAdapter.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ProLstBean;

public class XRZQProAdapter extends ListBaseAdapter<ProLstBean.DataBean.ListBean> {

    public XRZQProAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xrzq;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ProLstBean.DataBean.ListBean listBean=getDataList().get(position);
        // The views are looked up by id on every bind, so item_img, item_title and item_price must
        // all exist in the row layout.
        ImageView pro=(ImageView) holder.getView(R.id.item_img);
        TextView name=(TextView) holder.getView(R.id.item_title);
        TextView price=(TextView) holder.getView(R.id.item_price);

        Glide.with(mContext).load(listBean.getCover_img()).into(pro);
        name.setText(listBean.getName());
        // The price is joined as it comes, so 12.5 shows as ¥12.5 with no formatting or rounding.
        price.setText("¥"+listBean.getPrice());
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
