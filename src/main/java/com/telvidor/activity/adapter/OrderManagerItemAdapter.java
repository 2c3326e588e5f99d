/*
 * Lists plain strings in rows laid out by item_ordermanager. Each row's item_fh button opens
 * OrderManagerDetailActivity. The intent carries no extras, so the detail screen gets no data from
 * the tapped row.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;

public class OrderManagerItemAdapter extends ListBaseAdapter<String> {
    Context context_;
    public OrderManagerItemAdapter(Context context) {
        super(context);
        // The context is kept so the click handler can start the detail activity from it.
        this.context_=context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
      String bean= getDataList().get(position);

        TextView item_fh=holder.getView(R.id.item_fh);
        // The listener is set again on each bind, replacing the one a recycled holder already had.
        item_fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context_,OrderManagerDetailActivity.class);
                context_.startActivity(intent);
            }
        });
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

    @Override
    public int getLayoutId() {
        return R.layout.item_ordermanager;
    }
}
