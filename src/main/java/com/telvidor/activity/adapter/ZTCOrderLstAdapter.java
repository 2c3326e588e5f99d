/*
 * Shows stores from ZTCOrderBean, one row each, with the item_ztcorderlst layout: logo, name,
 * monthly sales, remaining amount, an optional distance and a horizontal strip of that store's
 * products. The strip is rebuilt on every bind by inflating item_ztcorderitem once for each
 * product. Tapping a product opens ProDetailActivity with that product's id. The task_ and
 * isquick_ values given to the constructor are added to every such launch, and setissuggest
 * decides whether the distance label appears.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.base.ListBaseAdapter;
import com.telvidor.base.SuperViewHolder;
import com.telvidor.bean.ZTCOrderBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class ZTCOrderLstAdapter extends ListBaseAdapter<ZTCOrderBean.DataBean.ListBean> {
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    LayoutInflater inflater;
    Bundle bundle = new Bundle();
    /**
     * Checked on each product tap: "1" adds is_task1, "2" adds is_task2, and any other value adds
     * neither; equals is called on it, so it must not be null by then.
     */
    String task_;
    /**
     * Passed unchanged as the is_quick extra on every product launch.
     */
    String isquick_;
    public ZTCOrderLstAdapter(Context context, String task_,String isquick_) {
        super(context);
        this.task_ = task_;
        this.isquick_ = isquick_;
        // Taken from the constructor's context and used to inflate the product cells inside each
        // row.
        inflater =LayoutInflater.from(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ztcorderlst;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * When true, the distance label is hidden; set through setissuggest and read on every bind, so
     * call notifyDataSetChanged after changing it.
     */
    boolean issuggest_ = false;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ZTCOrderBean.DataBean.ListBean item = getDataList().get(position);
        RoundImageView item_headimg = (RoundImageView) holder.getView(R.id.item_headimg);
        TextView item_shopname = (TextView) holder.getView(R.id.item_shopname);
        TextView item_soldmonth = (TextView) holder.getView(R.id.item_soldmonth);
        AutoLinearLayout item_scll = (AutoLinearLayout) holder.getView(R.id.item_scll);
        TextView item_less = (TextView) holder.getView(R.id.item_less);
        item_less.setText("该店剩余额度:"+item.getStore_amount()+"元");
        TextView item_dis = (TextView) holder.getView(R.id.item_dis);
        if(issuggest_){
            item_dis.setVisibility(View.GONE);
        }else{
            item_dis.setVisibility(View.VISIBLE);
            item_dis.setText(item.getDistance() + "km以内");
        }
        // One LayoutParams instance is shared by every product cell in this row: wrap content on
        // both axes, with a right margin of 15 to space the cells.
        final AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 15;
        // Holders are recycled, so without this a reused row would keep the previous store's
        // product cells and add the new ones after them.
        item_scll.removeAllViews();
        // getProduct must be non-null here; an empty list leaves the strip empty.
        if(item.getProduct().size()!=0){
            for (int i = 0; i < item.getProduct().size(); i++) {
                // A final copy of the loop index, so each click listener reads the product at its
                // own index when tapped.
                final int i1 = i;
                // Inflated with no parent, so the layout params are set on it explicitly before it
                // is added.
                View inflate = inflater.inflate(R.layout.item_ztcorderitem, null);
                inflate.setLayoutParams(layoutParams);
                TextView item_fprice = (TextView) inflate.findViewById(R.id.item_fprice);
                ImageView item_fimg = (ImageView) inflate.findViewById(R.id.item_fimg);
                Glide.with(mContext).load(item.getProduct().get(i).getCover_img()).into(item_fimg);
                item_fprice.setText("¥" + item.getProduct().get(i).getPrice());
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProDetailActivity.class);
                        // The product id is turned into a string by concatenation, e.g. id 42
                        // becomes "42".
                        intent.putExtra("id", item.getProduct().get(i1).getProduct_id() + "");
                        intent.putExtra("is_quick", isquick_);
                        if (task_.equals("1")) {
                            intent.putExtra("is_task1", "1");
                        } else if (task_.equals("2")) {
                            intent.putExtra("is_task2", "1");
                        }
                        mContext.startActivity(intent);
                    }
                });
                item_scll.addView(inflate);
            }
        }
        Glide.with(mContext).load(item.getLogo()).into(item_headimg);
        item_shopname.setText(item.getName());
        item_soldmonth.setText("月销"+item.getSale_count());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setissuggest(boolean issuggest) {
        issuggest_ = issuggest;
    }
}
