/*
 * Wraps a RecyclerView item view and caches its child views by id, so a child that was found once
 * is returned from the cache afterwards.
 */
package com.telvidor.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义ViewHolder也就是替换之前的ViewHolder
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;  //避免重复的findViewById

    public SuperViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
    }

    /**
     * 通过id获取item中的view
     *
     * @param id item中的view的id
     * @param <T> T必须继承View
     * @return T必须继承View
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            // A cache miss falls through to a fresh findViewById, and so does an id cached as null
            // because the item has no such child.
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
