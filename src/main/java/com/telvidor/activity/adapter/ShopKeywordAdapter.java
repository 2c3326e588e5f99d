/*
 * Shows each matching store name as one line of text in a keyword suggestion list.
 */
package com.telvidor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.ShopProBean;

public class ShopKeywordAdapter extends BaseQuickAdapter<ShopProBean.DataBean.ListBean, BaseViewHolder> {
    public ShopKeywordAdapter() {
        super(R.layout.item_keywordpop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProBean.DataBean.ListBean item) {
        helper.setText(R.id.item_tv, item.getName());
    }
}
