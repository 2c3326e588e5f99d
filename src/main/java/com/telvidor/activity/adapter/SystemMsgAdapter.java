/*
 * Backs the system message list with plain strings and the item_systemmsg row layout. The
 * view-holder creation, view-type and recycling overrides only delegate to ListBaseAdapter.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;

public class SystemMsgAdapter extends ListBaseAdapter<String> {
    public SystemMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_systemmsg;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Reads the message for the position from the base class's list, so the position must be
        // within that list's size.
        final String msg = getDataList().get(position);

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
