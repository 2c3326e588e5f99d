/*
 * Shows parent categories, each row holding its name and a three-column grid of child categories
 * driven by its own CategoryItemAdapter. One child may be selected across all rows. The adapter
 * remembers the row and child index of the current choice; when another child is tapped, it clears
 * the old choice in that row's stored child adapter, marks the new one and refreshes both grids.
 * After the selection changes, the chosen child's id is passed as a string to the ItemClick
 * callback, if one is set.
 */
package com.telvidor.activity.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvidor.R;
import com.telvidor.bean.KindBean;

public class CategoryAdapter extends BaseQuickAdapter<KindBean.DataBean.ListBean, BaseViewHolder> {
    public CategoryAdapter() {
        super(R.layout.item_cagetory);

    }

    ItemClick itemClick;

    @Override
    protected void convert(final BaseViewHolder helper, KindBean.DataBean.ListBean item) {
        TextView item_tv = helper.getView(R.id.item_tv);
        item_tv.setText(item.getParent());
        final RecyclerView item_recylst = helper.getView(R.id.item_recylst);
        // A parent marked selected gets the red2 text colour, and any other parent gets black2.
        if (item.isIssel()) {
            item_tv.setTextColor(mContext.getResources().getColor(R.color.red2));
        } else {
            item_tv.setTextColor(mContext.getResources().getColor(R.color.black2));
        }
        // A new child adapter is made on every bind and kept in categoryItemAdapters under the
        // parent's position, so the entry for a position is the adapter its row shows last.
        final CategoryItemAdapter categoryItemAdapter = new CategoryItemAdapter();
        item_recylst.setLayoutManager(new GridLayoutManager(mContext, 3));
        item_recylst.setAdapter(categoryItemAdapter);
        item_tv.setOnClickListener(v -> {
        });


        categoryItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: after child 2 in row 0 has been tapped, a tap on child 1 in row 3
                // clears child 2 in the adapter stored for row 0, marks child 1 here, refreshes
                // both grids and then records row 3, child 1.
                if (oldtabposition != -1) {
                    if (oldposition != -1) {
                        categoryItemAdapters.get(oldtabposition).getData().get(oldposition).setIssel(false);
                    } else {
                        getData().get(oldtabposition).setIssel(false);
                    }
                    categoryItemAdapter.getData().get(position).setIssel(true);
                    categoryItemAdapter.notifyDataSetChanged();
                    //刷新之前一样的adapter
                    categoryItemAdapters.get(oldtabposition).notifyDataSetChanged();
                    oldtabposition = helper.getAdapterPosition();
                    oldposition = position;
                } else {
                    categoryItemAdapter.getData().get(position).setIssel(true);
                    categoryItemAdapter.notifyDataSetChanged();
                    oldtabposition = helper.getAdapterPosition();
                    oldposition = position;
                }

                if (itemClick != null) {
                    itemClick.click(categoryItemAdapter.getData().get(position).getId() + "");
                }

            }
        });

        categoryItemAdapter.setNewData(item.getClassify());
        categoryItemAdapters.put(helper.getLayoutPosition(), categoryItemAdapter);

    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void click(String i);
    }

    /**
     * A value of -1 here and in oldposition means no child has been selected yet.
     */
    int oldtabposition = -1;
    int oldposition = -1;
    /**
     * Child adapters keyed by parent row position, used to reach the grid of the previously
     * selected row.
     */
    SparseArray<CategoryItemAdapter> categoryItemAdapters = new SparseArray<>();
}
