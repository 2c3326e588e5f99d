/*
 * ListView adapter with one row per star level's credit, showing the total (available plus used),
 * the used amount and the available amount. Rows are inflated once and then reused through a
 * ViewHolder kept as the view's tag, and ButterKnife fills the holder's fields. getItem returns
 * null and getItemId returns 0, so callers read row data from their own list.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;
import com.telvidor.bean.MyShopDataBean;

import java.util.ArrayList;

public class MyShopDetailAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context_;
    ArrayList<MyShopDataBean.DataBean.AmountDetailBean> data_;

    public MyShopDetailAdapter(Context context, ArrayList<MyShopDataBean.DataBean.AmountDetailBean> data) {

        context_ = context;
        data_ = data;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        // Reads data_ directly, so the list must be non-null; changes to it appear only after
        // notifyDataSetChanged.
        return data_.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A recycled view already carries its holder as a tag, so the view lookups happen only
        // once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_myshopdetail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemAllname.setText(data_.get(position).getLevel() + "星总额度");
        // The total is the sum of the two amounts held in a double; for example, available 300 and
        // used 200 display as 500.0元, because the double concatenates with a trailing .0.
        double allEdu = data_.get(position).getAvailable_amount()
                + data_.get(position).getUsed_amount();
        holder.itemAlledu.setText(allEdu + "元");
        holder.itemSolded.setText(data_.get(position).getUsed_amount() + "元");
        holder.itemLessedu.setText(data_.get(position).getAvailable_amount() + "元");

        return convertView;
    }


    static class ViewHolder {
        TextView itemAllname;
        TextView itemAlledu;
        TextView itemSolded;
        TextView itemLessedu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
