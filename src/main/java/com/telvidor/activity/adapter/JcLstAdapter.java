/*
 * Binds tutorial entries to RecyclerView cards, reusing the rights card layout and its view ids.
 * Each bind loads the icon through Glide and sets the name. The list is held by reference, so
 * callers must notify the adapter after they change it. A card tap goes to the optional listener
 * with the view and the holder's current adapter position.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.JCBean;

import java.util.ArrayList;

/**
 * Carousel cards of the tutorials (新手教程): icon and name; a tap reports the card's view and
 * position.
 */
public class JcLstAdapter extends RecyclerView.Adapter<JcLstAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list by reference; a null list gives a count of zero.
     */
    private ArrayList<JCBean.DataBean.ListBean> data;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public JcLstAdapter(Context context, ArrayList<JCBean.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The rights card layout serves every tutorial card, so viewType is not used.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_equity_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        JCBean.DataBean.ListBean item = data.get(position);
        Glide.with(context).load(item.getIcon()).into(holder.img);
        holder.name.setText(item.getName());
        // Reads the adapter position at tap time, so it follows list changes; it can be
        // RecyclerView.NO_POSITION while a change is pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the card's icon and name views, found once when the card is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.item_card_img);
            name = view.findViewById(R.id.item_card_name);
        }
    }
}
