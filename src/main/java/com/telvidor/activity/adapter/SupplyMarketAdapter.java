/*
 * Binds market product rows from the base class's data list. Each row shows the cover image, name,
 * original price with a yuan sign, profit with a prefix, and a sales-and-stock line. Each row also
 * has a checkbox whose state lives in the item's issel flag, so the selection survives scrolling.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MarketBean;
import com.telvidor.weight.RoundImageView2;
import com.telvidor.weight.SmoothCheckBox;

public class SupplyMarketAdapter extends ListBaseAdapter<MarketBean.DataBean.ListBean> {
    public SupplyMarketAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_supplymarket;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MarketBean.DataBean.ListBean item = getDataList().get(position);
        RoundImageView2 img = holder.getView(R.id.item_img);
        TextView proName = holder.getView(R.id.item_proname);
        TextView price = holder.getView(R.id.item_price);
        TextView profit = holder.getView(R.id.item_profit);
        SmoothCheckBox selImg = holder.getView(R.id.item_selimg);
        TextView desc = holder.getView(R.id.item_desc);
        Glide.with(mContext).load(item.getCover_img()).into(img);
        proName.setText(item.getName());
        price.setText("¥" + item.getOrigin_price());
        profit.setText("赚¥" + item.getProfit_price());
        // For example, a sale count of 12 and a stock of 30 gives 销量12 库30.
        desc.setText("销量" + item.getSale_count() + " " + "库" + item.getNum());
        // The checkbox state is restored from the bean before the listener is set, so
        // recycled rows show their own tick.
        selImg.setOnCheckedChangeListener(null);
        selImg.setChecked(item.isIssel());
        selImg.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Both branches simply store isChecked in the bean.
                if (isChecked) {
                    item.setIssel(true);
                } else {
                    item.setIssel(false);
                }
            }
        });
    }
}
