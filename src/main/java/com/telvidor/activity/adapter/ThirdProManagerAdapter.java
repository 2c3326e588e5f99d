/*
 * Binds product management rows with delete, state and selection controls. For status 1 or 3 the
 * state button reads 下架 and taps go to ItemClick.xj; for status 2 it reads 上架 and taps go to sj.
 * Delete taps go to ItemClick.delete. Each callback gets the bound position. Selection is kept in
 * each item's issel flag, and the checkbox is shown only while isShowsel is true.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyProLstBean;
import com.telvidor.weight.SmoothCheckBox;

public class ThirdProManagerAdapter extends ListBaseAdapter<MyProLstBean.DataBean.ListBean> {
    public ThirdProManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_newprothird;
    }

    /**
     * The row listeners read this at tap time, so it may be set after binding. When it is null,
     * taps are ignored.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    ItemClick itemClick;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MyProLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView img = holder.getView(R.id.item_img);
        TextView isQuick = holder.getView(R.id.item_isquick);
        TextView date = holder.getView(R.id.item_date);
        TextView name = holder.getView(R.id.item_name);
        TextView price = holder.getView(R.id.item_price);
        TextView solded = holder.getView(R.id.item_solded);
        TextView delete = holder.getView(R.id.item_delete);
        TextView state = holder.getView(R.id.item_state1);
        SmoothCheckBox selTab = holder.getView(R.id.item_seltab);
        // Statuses 1 and 3 are treated alike. For example, status 3 shows 下架, and a tap on it
        // calls xj.
        if (item.getStatus() == 1 || item.getStatus()==3) {
            delete.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            state.setText("下架");
        } else if (item.getStatus() == 2) {
            delete.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            state.setText("上架");
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.delete(position);
                }
            }
        });
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again on each tap, so the choice follows the bean's value at
                // that moment rather than at binding.
                if (item.getStatus() == 1 || item.getStatus()==3) {
                    if (itemClick != null) {
                        itemClick.xj(position);
                    }
                } else if (item.getStatus() == 2) {
                    if (itemClick != null) {
                        itemClick.sj(position);
                    }
                }
            }
        });

        Glide.with(mContext).load(item.getCover_img()).into(img);
        // The quick badge is hidden on every row.
        isQuick.setVisibility(View.GONE);
        selTab.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Records the choice; binding sets the checkbox from isIssel.
                item.setIssel(isChecked);
            }
        });
        // The new listener is already attached, so if setChecked notifies it, it only writes this
        // item's own flag back.
        selTab.setChecked(item.isIssel());

        date.setText("上架时间" + item.getCreate_time());
        name.setText(item.getName());
        price.setText("¥" + item.getPrice());
        solded.setText("销量:" + item.getSale_count());
        // Visibility follows isShowsel on every bind, so changing that flag on the items and
        // refreshing shows or hides the checkboxes.
        if (item.isShowsel()) {
            selTab.setVisibility(View.VISIBLE);
        } else {
            selTab.setVisibility(View.GONE);
        }
    }

    /**
     * All three receive the position captured at binding, which the caller resolves against its
     * own data list.
     */
    public interface ItemClick {
        void delete(int position);

        void xj(int position);

        void sj(int position);
    }
}
