package com.telvidor.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a RecyclerView adapter whose rows are typed list items (bean/CommentItem is one: type
 * 1000 for a plain text item, 1001 for a text with a subject). Each row's view type is its item's
 * ItemType.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items = new ArrayList<>();

    /**
     * Kept by reference, not copied. A null list makes getItemCount throw.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value reaches onCreateViewHolder as viewType, so every ItemType in the list needs a
        // matching view there.
        return items.get(position).ItemType;
    }

    /**
     * One row of the list, tagged with its view type.
     */
    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }
}
