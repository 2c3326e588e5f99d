package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.telvidor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a complaint/after-sale/feedback form: the picked pictures, each with a delete
 * mark, and a trailing "add" cell while fewer than selectMax are picked.
 */
public class ComplaintImageAdapter extends RecyclerView.Adapter<ComplaintImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference: the caller's list is the adapter's list, so getData() hands back the
     * same object the caller passed to setList.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private ItemDelete itemDelete;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface ItemDelete {
        void onitemDetele(int position);
    }

    public ComplaintImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemDelete(ItemDelete itemDelete) {
        this.itemDelete = itemDelete;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_pick_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            holder.del.setVisibility(View.GONE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is shown when there is one, otherwise the picked path.
        String path = media.getCompressPath() != null && !media.getCompressPath().isEmpty()
                ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).into(holder.img);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size() + 1);
                    if (itemDelete != null) {
                        itemDelete.onitemDetele(index);
                    }
                }
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView del;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.item_pick_img);
            del = view.findViewById(R.id.item_pick_del);
        }
    }
}
