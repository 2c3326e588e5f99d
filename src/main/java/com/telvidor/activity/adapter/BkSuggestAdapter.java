/*
 * Supplies rows from the item_guesslike layout for a list of strings, and its convert step leaves
 * each row exactly as inflated.
 */
package com.telvidor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;

public class BkSuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BkSuggestAdapter() {
        super(R.layout.item_guesslike);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
