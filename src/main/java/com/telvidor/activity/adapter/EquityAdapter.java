/*
 * Shows equity entries, each in the single item_equity layout. convert loads the entry's icon into
 * the image view with Glide, using the adapter's context, and sets the entry's name as the title.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.EquityBean;

public class EquityAdapter extends BaseQuickAdapter<EquityBean, BaseViewHolder> {
    public EquityAdapter() {
        super(R.layout.item_equity);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityBean item) {
        ImageView imageView = helper.getView(R.id.item_image);
        TextView textView = helper.getView(R.id.item_title);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        textView.setText(item.getName());
    }
}
