/*
 * Shows orders placed with the seller in an expandable list. It has the same layout as
 * OrderAdapter2, but the group row shows the buyer's avatar and nickname. Each child row shows one
 * item. Under an order's last item, a single item_state button is labelled and routed by status: 2
 * shows "发货" and calls fh, 4 shows "评价" and calls pj, and 10 shows "同意退款" and calls sqsh. Any
 * other status hides it. Tapping an item row calls detail with the order id as a string.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.SoldOrderBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class OrderManagerAdapter2 extends BaseExpandableListAdapter {
    /**
     * The caller's list, held by reference, not copied; positions index it directly and throw if
     * out of range.
     */
    ArrayList<SoldOrderBean.DataBean.ListBean> mGroupList_;
    Context context_;
    LayoutInflater inflater;


    public OrderManagerAdapter2(Context context, ArrayList<SoldOrderBean.DataBean.ListBean> mGroupList) {
        this.context_ = context;
        this.mGroupList_ = mGroupList;
        inflater=LayoutInflater.from(context_);
    }

    /**
     * Checked for null at each tap, so clicks before setItemClick is called are ignored.
     */
    ItemClick itemClick;

  @Override
    public int getGroupCount() {
        return mGroupList_.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getItems() must not be null; an order with no items gets no child rows and so no action
        // button.
        return mGroupList_.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList_.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroupList_.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows keep old values, so all fields below are rewritten on every bind.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_grouppj,parent,false);
        }

        TextView item_fstate=(TextView)convertView.findViewById(R.id.item_fstate);
        RoundImageView item_headimg=(RoundImageView)convertView.findViewById(R.id.item_headimg);
        TextView item_shopname=(TextView)convertView.findViewById(R.id.item_shopname);

        Glide.with(context_).load(mGroupList_.get(groupPosition).getAvatar_url()).into(item_headimg);
        item_shopname.setText(mGroupList_.get(groupPosition).getBuyer_nickname());
        item_fstate.setText(mGroupList_.get(groupPosition).getStatus_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPostion, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_childpj,parent,false);
        }
        ImageView item_img=(ImageView)convertView.findViewById(R.id.item_img);
        TextView item_name=(TextView)convertView.findViewById(R.id.item_name);
        TextView item_count=(TextView)convertView.findViewById(R.id.item_count);
        TextView item_price=(TextView)convertView.findViewById(R.id.item_price);
        TextView item_state=(TextView)convertView.findViewById(R.id.item_state);
        AutoLinearLayout item_ll=(AutoLinearLayout)convertView.findViewById(R.id.item_ll);

        Glide.with(context_).load(mGroupList_.get(groupPostion).getItems().get(childPosition).getCover_img()).into(item_img);
        item_name.setText(mGroupList_.get(groupPostion).getItems().get(childPosition).getName());
        item_count.setText("x"+mGroupList_.get(groupPostion).getItems().get(childPosition).getNum());
        item_price.setText("¥" +mGroupList_.get(groupPostion).getItems().get(childPosition).getPrice());
        // Captured at bind time; the handlers and labels reflect this value until the row is
        // rebound.
        final int state=mGroupList_.get(groupPostion).getStatus();
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.detail(mGroupList_.get(groupPostion).getId()+"");
                }
            }
        });
        // Status 2, 4 and 10 route to fh, pj and sqsh with the order id; any other status does
        // nothing. The button is hidden for other statuses in any case.
        item_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==2){
                    if (itemClick!=null){
                        itemClick.fh(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                else if (state==4){
                    if (itemClick!=null){
                        itemClick.pj(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                else if (state==10){
                    if (itemClick!=null){
                        itemClick.sqsh(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
            }
        });
        // The button shows only under an order's last item. Status 1, 3 and 5 fall into hidden
        // branches, just like unknown values.
        if (isLastChild){
           if (state==1){

               item_state.setVisibility(View.GONE);
           }
           else if(state==2){
               item_state.setVisibility(View.VISIBLE);
               item_state.setText("发货");

           }
           else if(state==3){
               item_state.setVisibility(View.GONE);
           }
           else if(state==4){
               item_state.setVisibility(View.VISIBLE);
               item_state.setText("评价");
           }
           else if(state==5){
               item_state.setVisibility(View.GONE);
           }
           else if(state==10){
               item_state.setVisibility(View.VISIBLE);
               item_state.setText("同意退款");
           }
           else {
               item_state.setVisibility(View.GONE);
           }
        }else {
            // Rows that are not last hide the button explicitly, because a recycled view may have
            // come from a last row where it was shown.
            item_state.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void detail(String orderid);
        void fh(String orderid);
        void pj(String orderid);
        void sqsh(String orderid);
    }
}
