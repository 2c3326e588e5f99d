/*
 * Lists the user's saved delivery addresses, showing the recipient, the phone number and the
 * address. A default tag appears only for the default entry. The adapter reads the list it was
 * given by reference, so changes to that list appear only after the adapter is notified. Rows
 * reuse recycled views through a ViewHolder kept in the view's tag. getItem returns null and
 * getItemId returns 0, so callers read entries from their own list.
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
import com.telvidor.bean.AddressBean;

import java.util.ArrayList;

public class SelAddressAdapter extends BaseAdapter {
    Context context_;
    LayoutInflater inflater;
    ArrayList<AddressBean.DataBean.ListBean> selAddressBeans;

    public SelAddressAdapter(Context context_, ArrayList<AddressBean.DataBean.ListBean> selAddressBeans) {
        this.context_ = context_;
        this.selAddressBeans = selAddressBeans;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null, or this call fails.
        return selAddressBeans.size();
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
    public View getView(int position, View convertview, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no view can be reused. Otherwise the holder saved in the
        // tag is used again.
        if (convertview == null) {
            convertview = inflater.inflate(R.layout.item_seladd, null);
            viewHolder = new ViewHolder(convertview);
            convertview.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertview.getTag();

        }
        // Only an is_default value of 1 shows the tag. Any other value hides it with GONE, which
        // also frees its space in the row.
        if (selAddressBeans.get(position).getIs_default() == 1) {
            viewHolder.item_isdefault.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_isdefault.setVisibility(View.GONE);
        }
        viewHolder.itemName.setText(selAddressBeans.get(position).getRecipient());
        viewHolder.itemPhone.setText(selAddressBeans.get(position).getPhone());
        viewHolder.itemAddress.setText(selAddressBeans.get(position).getAddress());
        return convertview;
    }

    static class ViewHolder {
        TextView item_isdefault;
        TextView itemName;
        TextView itemPhone;
        TextView itemAddress;
        ImageView itemEditor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
