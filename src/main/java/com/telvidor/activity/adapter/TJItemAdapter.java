/*
 * Draws a bar row for each TJbean. Each row gets a bar view whose height scales with the bean's
 * count, a label taken from a parallel date list, and the bean's value as text.
 */
package com.telvidor.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.R;
import com.telvidor.bean.TJbean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * Both lists are held by reference. Row i pairs mFruitList entry i with dates entry i, so dates
 * needs at least as many entries as mFruitList.
 */
public class TJItemAdapter extends RecyclerView.Adapter<TJItemAdapter.ViewHolder> {

    private List<TJbean> mFruitList;
    List<String> dates;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_month;
        View item_view;

        TextView item_value;

        public ViewHolder(View view) {
            super(view);
            item_month = (TextView) view.findViewById(R.id.item_month);
            item_view = view.findViewById(R.id.item_view);
            item_value = (TextView) view.findViewById(R.id.item_value);
        }
    }

    public TJItemAdapter(List<TJbean> fruitList, List<String> dates) {
        mFruitList = fruitList;
        this.dates = dates;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tj, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TJbean fruit = mFruitList.get(position);

        int count = fruit.getCount();
        // The cast requires the bar view's parent in item_tj to be an AutoRelativeLayout.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) holder.item_view.getLayoutParams();
        // Height is in pixels at ten per unit. A count of 7 gives a 70-pixel bar, and a count of 0
        // gives none.
        layoutParams.height = count * 10;
        holder.item_view.setLayoutParams(layoutParams);
        holder.item_month.setText(dates.get(position));
        holder.item_value.setText(fruit.getValue());
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

}
