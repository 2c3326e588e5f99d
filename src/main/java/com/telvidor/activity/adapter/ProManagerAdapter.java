/*
 * Binds each MyProLstBean entry to a promanager_item row showing a cover image, name, creation
 * time, price and three actions. The status decides item_state1's label and whether a tap calls xj
 * (status 1) or sj (status 2). item_state2 calls edit and item_delete calls delete. Every callback
 * receives the adapter position captured at bind time and goes to the one listener set through
 * setOnDelListener.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.MyProLstBean;

public class ProManagerAdapter extends ListBaseAdapter<MyProLstBean.DataBean.ListBean>{

    /**
     * Stays null until setOnDelListener is called, and each click handler checks it, so taps
     * before then do nothing.
     */
    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void xj(int pos);//下架
        void sj(int pos);
        void delete(int pos);
        void edit(int pos);
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.promanager_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MyProLstBean.DataBean.ListBean item = getDataList().get(position);
        ImageView item_img = (ImageView) holder.getView(R.id.item_img);
        TextView item_name = (TextView) holder.getView(R.id.item_name);
        TextView item_date = (TextView) holder.getView(R.id.item_date);
        TextView item_price = (TextView) holder.getView(R.id.item_price);
        TextView item_state1 = (TextView) holder.getView(R.id.item_state1);
        TextView item_state2 = (TextView) holder.getView(R.id.item_state2);
        TextView item_isquick = (TextView) holder.getView(R.id.item_isquick);
        Button item_delete = (Button) holder.getView(R.id.item_delete);
        Glide.with(mContext).load(item.getCover_img()).into(item_img);
        item_name.setText(item.getName());
        item_date.setText("上架时间"+item.getCreate_time());
        item_price.setText("¥"+item.getPrice());
        // Hidden for every row; no branch below shows it.
        item_isquick.setVisibility(View.GONE);
        // Only statuses 1 and 2 set item_state1's label and item_state2's visibility. For any
        // other status both keep what the layout or an earlier bind on this holder set.
        if (item.getStatus()==1){//上架
            item_state1.setText("下架");
            item_state2.setVisibility(View.VISIBLE);
        }else if (item.getStatus()==2){//仓库
            item_state1.setText("上架");
            item_state2.setVisibility(View.VISIBLE);
        }
        item_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener!=null){
                    // The status is read when the view is tapped, from the same bean object,
                    // rather than captured at bind time. A status other than 1 or 2 calls neither
                    // method.
                    if(item.getStatus()==1){
                        mOnSwipeListener.xj(position);
                    }else if(item.getStatus()==2){
                        mOnSwipeListener.sj(position);
                    }
                }
            }
        });
        item_state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener!=null){
                    // Edit is offered whatever the status; the position identifies the row to the
                    // listener.
                    mOnSwipeListener.edit(position);
                }
            }
        });
        item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.delete(position);
                }
            }
        });


    }
}
