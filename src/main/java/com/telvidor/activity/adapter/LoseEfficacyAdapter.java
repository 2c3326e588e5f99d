/*
 * Binds cart items that can no longer be bought with BaseQuickAdapter. Each item loads its cover
 * image through Glide and shows its name and price, plus one options line built from up to three
 * option strings.
 */
package com.telvidor.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.ShoppingCartBean;

/**
 * Cart items that can no longer be bought (失效): image, name, options and price, marked "失效".
 */
public class LoseEfficacyAdapter extends BaseQuickAdapter<ShoppingCartBean.DataBean.ItemsBean, BaseViewHolder> {

    public LoseEfficacyAdapter() {
        super(R.layout.item_lose_efficacy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.DataBean.ItemsBean item) {
        ImageView img = helper.getView(R.id.item_lose_img);
        TextView name = helper.getView(R.id.item_lose_name);
        TextView options = helper.getView(R.id.item_lose_options);
        TextView price = helper.getView(R.id.item_lose_price);
        Glide.with(mContext).load(item.getCover_img()).into(img);
        name.setText(item.getName());
        StringBuilder builder = new StringBuilder();
        appendOption(builder, item.getOption1());
        appendOption(builder, item.getOption2());
        appendOption(builder, item.getOption3());
        // Example: options "Red", null, "XL" give "Red XL"; skipped options leave no gap, and trim
        // removes the last trailing space.
        options.setText(builder.toString().trim());
        price.setText("¥" + item.getPrice());
    }

    /**
     * Appends a non-empty option with a separating space; null or empty options add nothing.
     */
    private void appendOption(StringBuilder builder, String option) {
        if (option != null && !option.isEmpty()) {
            builder.append(option).append(" ");
        }
    }
}
