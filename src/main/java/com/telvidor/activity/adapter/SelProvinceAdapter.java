/*
 * Shows region names for a picker, drawing selected entries in one text color and all other
 * entries in another.
 */
package com.telvidor.activity.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.Province;

public class SelProvinceAdapter extends BaseQuickAdapter<Province.ContentBean, BaseViewHolder> {

    public SelProvinceAdapter() {
        super(R.layout.item_selprovince);
    }


    @Override
    protected void convert(BaseViewHolder helper, Province.ContentBean item) {
        TextView tv_address = helper.getView(R.id.tv_address);
        tv_address.setText(item.getRegion_name());
        // Both branches set a color, so a reused row never keeps the color of the region it showed
        // before.
        if (item.isIssel()) {
            tv_address.setTextColor(Color.parseColor("#ff3e3e"));
        } else {
            tv_address.setTextColor(Color.parseColor("#4a4a4a"));
        }
    }
}
