/*
 * Feeds an AdapterView with hot product rows. Each row shows a Glide-loaded cover image, the name,
 * summary, price and sale count, plus a buy-now view whose tap is handed to an optional Buy
 * callback with the row index. Rows are recycled through convertView, and a ViewHolder kept in the
 * view's tag means the view lookups run once per inflated row.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.Banner1Bean;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class BkItemAdapter extends BaseAdapter {
    Context context;
    ArrayList<Banner1Bean.DataBean.HotProductsBean> data;

    public BkItemAdapter(Context context, ArrayList<Banner1Bean.DataBean.HotProductsBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count follows the list given to the constructor, so that list must not be null.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    LayoutInflater inflater;

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A row is inflated and bound to a new holder only when no recycled view is offered;
        // otherwise the holder stored in its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bkitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(data.get(i).getCover_img()).into(viewHolder.itemImg);
        viewHolder.itemTitle.setText(data.get(i).getName());
        viewHolder.itemDesc.setText(data.get(i).getSummary());
        viewHolder.itemPrice.setText(data.get(i).getPrice());
        // The sale count and a fixed label are joined into a single string.
        viewHolder.itemBuycount.setText(data.get(i).getSale_count()+"人已付款");
        viewHolder.itemBuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buy != null) {
                    buy.buy(i);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RoundImageView3 itemImg;
        TextView itemTitle;
        TextView itemDesc;
        TextView itemPrice;
        AutoLinearLayout linearlayout;
        TextView itemBuycount;
        TextView itemBuynow;
        AutoLinearLayout itemLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Buy receiver; while null, taps on buy-now do nothing.
     */
    Buy buy;

    public interface Buy {
        void buy(int i);
    }

    public void setBuy(Buy buy) {
        this.buy = buy;
    }
}
