/*
 * Shows a list of strings, one per row, in the item_tv text view of the pop_tv layout. The rows
 * come from the data list held by ListBaseAdapter. The three overrides at the end only delegate to
 * the base class.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;

public class AfterSaleModeAdapter extends ListBaseAdapter<String> {
    public AfterSaleModeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_tv;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position indexes the base adapter's data list directly, so it must be within that list's
        // size.
        String ss = getDataList().get(position);
        TextView itemTv = holder.getView(R.id.item_tv);
        itemTv.setText(ss);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
