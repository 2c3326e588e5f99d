/*
 * Shows WLDataBean entries in item_wl rows, writing each entry's time and context text through the
 * holder supplied by ListBaseAdapter. The divider of the last entry is hidden. The create, view
 * type and recycle overrides defer to the base class unchanged.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.WLDataBean;

public class WLItemAdapter extends ListBaseAdapter<WLDataBean.DataBeanX.DataBean> {
    public WLItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wl;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        WLDataBean.DataBeanX.DataBean dataBean=getDataList().get(position);
        View line=holder.getView(R.id.line);
        TextView todate=holder.getView(R.id.log_todate);
        TextView logadd=holder.getView(R.id.log_add);
        todate.setText(dataBean.getTime());
        logadd.setText(dataBean.getContext());
        // With three entries, positions 0 and 1 show the divider and position 2 hides it. The else
        // branch restores the divider on a recycled row that was last before.
        if (position==getDataList().size()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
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
