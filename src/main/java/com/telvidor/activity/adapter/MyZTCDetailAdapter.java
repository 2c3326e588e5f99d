/*
 * Lists one row per QuickListBean, writing its level, amount and count into three text views with
 * the suffixes 星, 元 and 单.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.ZTCDataBean;

import java.util.List;

/**
 * ZTC detail rows, one a star level: the level, its amount and its order count
 * (ZTCDataBean's quick_list).
 */
public class MyZTCDetailAdapter extends BaseAdapter {

    private Context context;
    private List<ZTCDataBean.DataBean.QuickListBean> list;

    public MyZTCDetailAdapter(Context context, List<ZTCDataBean.DataBean.QuickListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing, and getItem and getView are only asked
        // for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when there is none to recycle; the lookups below run on either
        // kind of view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ztc_quick, parent, false);
        }
        ZTCDataBean.DataBean.QuickListBean item = list.get(position);
        TextView level = convertView.findViewById(R.id.item_quick_level);
        TextView amount = convertView.findViewById(R.id.item_quick_amount);
        TextView num = convertView.findViewById(R.id.item_quick_num);
        // Concatenation turns each value into text, e.g. level 3, amount 50 and num 2 show as 3星,
        // 50元 and 2单.
        level.setText(item.getLevel() + "星");
        amount.setText(item.getAmount() + "元");
        num.setText(item.getNum() + "单");
        return convertView;
    }
}
