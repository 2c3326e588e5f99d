/*
 * Lists freight areas, each with an editable price. Edits are written straight back into the
 * adapter's FreightBean items, and taps on the area label are reported through an optional
 * ItemClick.
 */
package com.telvidor.activity.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.FreightBean;

public class ShowFreightAdapter extends BaseQuickAdapter<FreightBean, BaseViewHolder> {
    public ShowFreightAdapter() {
        super(R.layout.item_showfreight);
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    ItemClick itemClick;

    @Override
    protected void convert(BaseViewHolder helper, FreightBean bean) {
        TextView view = helper.getView(R.id.tv_address);
        EditText tv_price = helper.getView(R.id.tv_price);
        view.setText(bean.getArea());
        // The watcher is added before the setText call below, so filling the field from the bean
        // also passes through it.
        tv_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = helper.getAdapterPosition();
                // getAdapterPosition returns -1 when the holder has no current position, and that
                // would fail the list lookup, so the edit is dropped.
                if (position < 0) {
                    return;
                }
                getData().get(position).setPrice(tv_price.getText().toString().trim());
            }
        });
        tv_price.setText(bean.getPrice());
        view.setOnClickListener(v -> {
            // The position is read at click time and can be -1 if the row is being removed, so the
            // receiver must handle that value.
            if (itemClick != null)
                itemClick.click(helper.getAdapterPosition());
        });
    }

    public interface ItemClick {
        void click(int position);
    }
}
