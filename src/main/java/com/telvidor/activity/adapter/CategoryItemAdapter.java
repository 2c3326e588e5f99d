/*
 * Shows each classify item's name and colours it by the item's issel flag, red2 when set and
 * black2 otherwise. The adapter keeps no selection of its own, so changing the selection means
 * changing the items' flags.
 */
package com.telvidor.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.KindBean;

/**
 * Child categories in CategoryAdapter's three-column grid; the selected one is drawn red.
 */
public class CategoryItemAdapter extends BaseQuickAdapter<KindBean.DataBean.ListBean.ClassifyBean, BaseViewHolder> {

    public CategoryItemAdapter() {
        super(R.layout.item_category_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, KindBean.DataBean.ListBean.ClassifyBean item) {
        TextView name = helper.getView(R.id.item_category_name);
        name.setText(item.getName());
        // Both branches set a colour, so a recycled row never keeps the red of the item shown in
        // it before.
        if (item.isIssel()) {
            name.setTextColor(mContext.getResources().getColor(R.color.red2));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.black2));
        }
    }
}
