/*
 * Lists place search results as rows showing a title, a joined address and a selection marker.
 * Each entry is a SelAddBean that wraps a POI item and a selected flag. Rows reuse a recycled view
 * through a ViewHolder kept in the view's tag. setdata swaps in a new list and tells the list view
 * to refresh. getItem always returns null and getItemId always returns 0, so callers must read
 * entries from their own list.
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

import com.telvidor.R;
import com.telvidor.bean.SelAddBean;

import java.util.ArrayList;

public class SelAddAdapter extends BaseAdapter {
    Context context_;
    LayoutInflater inflater;
    ArrayList<SelAddBean> data_ = new ArrayList<>();

    public SelAddAdapter(Context context_) {
        this.context_ = context_;
        inflater = LayoutInflater.from(context_);
    }


    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list gives 0. The list must be non-null.
        if (data_.size() == 0) {
            return 0;
        } else {
            return data_.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // A new row is inflated only when there is no recycled view. Its holder is saved as
            // the tag so later calls can skip the ButterKnife lookups.
            view = inflater.inflate(R.layout.item_seladd2, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        viewHolder.itemPlacename.setText(data_.get(i).getPoiItem().getTitle());
        // Province, city, direction and snippet are joined with no separator between them.
        viewHolder.itemAddress.setText(data_.get(i).getPoiItem().getProvinceName() + data_.get(i).getPoiItem().getCityName() + data_.get(i).getPoiItem().getDirection() + data_.get(i).getPoiItem().getSnippet());
        if (data_.get(i).isIssel()) {
            viewHolder.itemSel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so selected and unselected rows line up the same
            // way.
            viewHolder.itemSel.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        TextView itemPlacename;
        TextView itemAddress;
        ImageView itemSel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setdata(ArrayList<SelAddBean> selAddBeans) {

        // The list is kept by reference and must not be null, because getCount calls size on it.
        this.data_ = selAddBeans;
        notifyDataSetInvalidated();
    }
}
