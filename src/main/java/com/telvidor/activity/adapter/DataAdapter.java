/*
 * Shows a list of image strings in a RecyclerView, one item_image row each, sizing every image
 * from MyApp.W and loading it with Glide. Clicks go out through the optional OnItemClickListener.
 * Holders read that listener at click time, so it can be set before or after rows exist.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.app.MyApp;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder>{
    Context context;
    List<String> imgs;
     /**
      * Each holder looks up the image view once and puts a click listener on the whole row.
      */
     class ViewHolder extends RecyclerView.ViewHolder{
          ImageView imageView;
         public ViewHolder(View inflate) {
             super(inflate);
             imageView = inflate.findViewById(R.id.image);
             inflate.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (onItemClickListener!=null){
                         // The position is read when the row is tapped, not when it is bound, so
                         // it follows later inserts and removals; during a removal it can be
                         // RecyclerView.NO_POSITION (-1).
                         onItemClickListener.onItemClick(v,getAdapterPosition());
                     }
                 }
             });
         }
     }

    public DataAdapter(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The cast assumes the image's parent in item_image is a FrameLayout; any other parent
        // type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams; layoutParams= (FrameLayout.LayoutParams) holder.imageView.getLayoutParams();
        // The width is MyApp.W minus 200, and the height keeps a 9:16 portrait ratio using integer
        // division: were MyApp.W 1080, the width is 880 and the height 880*16/9 = 1564.
        layoutParams.width = MyApp.W-200; layoutParams.height = (MyApp.W-200)*16/9;
        holder.imageView.setLayoutParams(layoutParams); Glide.with(context).load(imgs.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
