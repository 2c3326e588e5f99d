/*
 * Binds freight templates into a row that shows the template name above a multi-line detail text
 * with one line per area and its price.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.FreightLstBean;

/**
 * Freight templates: the template name and one line per area with its price.
 */
public class FreightAdapter extends ListBaseAdapter<FreightLstBean.DataBeanX> {

    public FreightAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_freight_row;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        FreightLstBean.DataBeanX item = getDataList().get(position);
        TextView name = holder.getView(R.id.item_freight_name);
        TextView detail = holder.getView(R.id.item_freight_detail);

        name.setText(item.getName());
        // Example: areas A at 10 and B at 12 give "A  ¥10" and "B  ¥12" on two lines; the newline
        // goes before every entry but the first, so there is no trailing break. A null area list
        // leaves the text empty, which also clears a recycled row.
        StringBuilder builder = new StringBuilder();
        if (item.getData() != null) {
            for (int i = 0; i < item.getData().size(); i++) {
                if (i > 0) {
                    builder.append("\n");
                }
                builder.append(item.getData().get(i).getArea()).append("  ¥").append(item.getData().get(i).getPrice());
            }
        }
        detail.setText(builder.toString());
    }
}
