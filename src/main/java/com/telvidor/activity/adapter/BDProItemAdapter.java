/*
 * Adapter for a scrolling list view over product rows, showing image, name, summary, price and
 * monthly sales. getView reuses rows by keeping a ViewHolder in each row's tag, so the view
 * lookups happen only when a row is first inflated. A tap on a row reports its position through
 * the ItemClick set by the caller. data_ is the list passed to the constructor, held by reference,
 * so its size at call time decides getCount.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ProLstBean;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class BDProItemAdapter extends BaseAdapter {
    Context context_;
    ArrayList<ProLstBean.DataBean.ListBean> data_;
    LayoutInflater inflater;

    public BDProItemAdapter(Context c, ArrayList<ProLstBean.DataBean.ListBean> l) {
        this.context_ = c;
        this.data_ = l;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a new row. It is inflated, given a holder and tagged. Otherwise
        // the holder is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bdproitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context_).load(data_.get(position).getCover_img()).into(holder.itemImg);
        holder.itemTitle.setText(data_.get(position).getName());
        holder.itemDesc.setText(data_.get(position).getSummary());
        holder.itemPrice.setText(data_.get(position).getPrice());
        holder.itemSolded.setText("月销" + data_.get(position).getSale_count() + "件");
        // The listener is set on every call, so a reused row reports its current position rather
        // than the one it was created for.
        holder.itemLl.setOnClickListener(v -> {
            // Taps made before setItemClick is called are ignored.
            if (itemClick != null) {
                itemClick.click(position);
            }
        });
        return convertView;
    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void click(int position);
    }

    static class ViewHolder {
        RoundImageView3 itemImg;
        TextView itemTitle;
        TextView itemDesc;
        TextView itemPrice;
        AutoLinearLayout linearlayout;
        TextView itemSolded;
        ImageView imageview;
        ImageView itemAddshoppingcart;
        AutoLinearLayout itemLl;

        ViewHolder(View view) {
            // ButterKnife fills the fields through the generated ViewHolder binder, which needs
            // every id to be present in the row.
            ButterKnife.bind(this, view);
        }
    }
}
