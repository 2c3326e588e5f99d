/*
 * Renders ranking rows from CrunchiesBean top entries in the item_crunchies layout, with the rank
 * taken from the row position and one line of member details.
 */
package com.telvidor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.CrunchiesBean;

public class CrunchiesAdapter extends BaseQuickAdapter<CrunchiesBean.DataBean.TopBean,BaseViewHolder>{
    public CrunchiesAdapter() {
        super(R.layout.item_crunchies);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrunchiesBean.DataBean.TopBean item) {
        // The rank is 1-based from the adapter position, so the first row reads 第1名 and the fifth
        // 第5名.
        helper.setText(R.id.item_sort,"第"+(helper.getAdapterPosition()+1)+"名");
        helper.setText(R.id.item_content,item.getNickname()+" "+item.getArea()+" "+item.getLevel_name()+" 上月购物省"+item.getVal()+"元");

    }
}
