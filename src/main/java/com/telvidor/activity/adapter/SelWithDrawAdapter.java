/*
 * Lists withdrawal accounts, showing a selection icon, the account type name and the account
 * number. The icon depends on each entry's selected flag. Rows reuse recycled views through a
 * ViewHolder kept in the view's tag. getItem returns null and getItemId returns 0, so callers must
 * track selection and entries in their own list. The list view must also be notified after that
 * list changes.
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
import com.telvidor.bean.AccountBean;

import java.util.ArrayList;

public class SelWithDrawAdapter extends BaseAdapter {
    Context context_;
    LayoutInflater inflater;
    /**
     * This holds withdrawal accounts. It is used by reference and must be
     * non-null.
     */
    ArrayList<AccountBean.DataBean.ListBean> accountBeans;

    public SelWithDrawAdapter(Context context_, ArrayList<AccountBean.DataBean.ListBean> accountBeans) {
        this.context_ = context_;
        this.accountBeans = accountBeans;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
        return accountBeans.size();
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
        // A new row is inflated only when there is no recycled view. Its holder is saved as the
        // tag for later reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.item_selwithdraw, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // Both branches set an image, so a reused row always shows the icon for its own entry and
        // never the icon of the entry shown there before.
        if (accountBeans.get(i).isIssel()) {
            viewHolder.itemSelimg.setImageDrawable(context_.getResources().getDrawable(R.mipmap.icon_selred));
        } else {
            viewHolder.itemSelimg.setImageDrawable(context_.getResources().getDrawable(R.mipmap.icon_unselred));
        }
        viewHolder.itemWay.setText(accountBeans.get(i).getType_name());
        viewHolder.itemNo.setText(accountBeans.get(i).getAccount());
        return view;
    }

    static class ViewHolder {
        ImageView itemSelimg;
        TextView itemWay;
        TextView itemNo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
