/*
 * Shows a buyer's orders in an expandable list, one group per order and one child per item in it.
 * Each group row shows the store logo, store name and status name. Each child row shows the item's
 * cover image, name, quantity and price. Under the last child of each order, an action row appears
 * whose buttons depend on the order's numeric status. Taps are passed to the ItemClick listener,
 * mostly as the order id turned into a string. The adapter keeps the caller's list itself rather
 * than a copy, so edits to it show only after the list is redrawn.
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
import com.telvidor.bean.OrderBean;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class OrderAdapter2 extends BaseExpandableListAdapter {
    /**
     * The caller's order list, shared by reference; every getter indexes straight into it, so a
     * position outside its size throws rather than returning null.
     */
    ArrayList<OrderBean.DataBean.ListBean> mGroupList_;
    Context context_;
    LayoutInflater inflater;


    public OrderAdapter2(Context context, ArrayList<OrderBean.DataBean.ListBean> mGroupList) {
        this.context_ = context;
        this.mGroupList_ = mGroupList;
        // Built once from the context and reused for every group and child row that has to be
        // inflated.
        inflater=LayoutInflater.from(context_);
    }

    /**
     * Null until setItemClick is called; each click handler checks it at tap time, so taps before
     * a listener is set do nothing, and a later call takes effect without rebinding rows.
     */
    ItemClick itemClick;

    @Override
    public int getGroupCount() {
        return mGroupList_.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getItems() must not be null; an order with zero items still shows its group row but has
        // no children, so it never gets the action row.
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
        // Ids are just positions, and getChildId repeats only the child index, so a child id is
        // unique within its group only; hasStableIds returning false keeps the list from relying
        // on them across changes.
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
        // A recycled row is reused as is, so every text and image below must be set on every call,
        // or it would keep the previous order's values.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_grouppj,parent,false);
        }

        TextView item_fstate=(TextView)convertView.findViewById(R.id.item_fstate);
        RoundImageView item_headimg=(RoundImageView)convertView.findViewById(R.id.item_headimg);
        TextView item_shopname=(TextView)convertView.findViewById(R.id.item_shopname);

        Glide.with(context_).load(mGroupList_.get(groupPosition).getStore_logo()).into(item_headimg);
        item_shopname.setText(mGroupList_.get(groupPosition).getStore_name());
        item_fstate.setText(mGroupList_.get(groupPosition).getStatus_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPostion, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_orderadapter2,parent,false);
        }
       final TextView order_ckwl=(TextView)convertView.findViewById(R.id.order_ckwl);
        ImageView item_img=(ImageView)convertView.findViewById(R.id.item_img);
        TextView item_name=(TextView)convertView.findViewById(R.id.item_name);
        TextView item_count=(TextView)convertView.findViewById(R.id.item_count);
        TextView item_price=(TextView)convertView.findViewById(R.id.item_price);
        TextView order_delete=(TextView)convertView.findViewById(R.id.order_delete);
        TextView order_pj=(TextView)convertView.findViewById(R.id.order_pj);
        AutoLinearLayout item_ll=(AutoLinearLayout)convertView.findViewById(R.id.item_ll);
        AutoLinearLayout item_ll2=(AutoLinearLayout)convertView.findViewById(R.id.item_ll2);

        Glide.with(context_).load(mGroupList_.get(groupPostion).getItems().get(childPosition).getCover_img()).into(item_img);
        item_name.setText(mGroupList_.get(groupPostion).getItems().get(childPosition).getName());
        item_count.setText("x"+mGroupList_.get(groupPostion).getItems().get(childPosition).getNum());
        item_price.setText("¥" +mGroupList_.get(groupPostion).getItems().get(childPosition).getPrice());
        // The status is read once at bind time and captured by the handlers, so a status change in
        // the list takes effect on the buttons only after the row is bound again.
        final int state=mGroupList_.get(groupPostion).getStatus();
        item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    // The items are copied into a new ArrayList, so the listener gets a list
                    // separate from the order's own item list.
                    ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list=new ArrayList<>();
                    list.addAll(mGroupList_.get(groupPostion).getItems());
                    itemClick.detail(mGroupList_.get(groupPostion).getId()+"",list);
                }
            }
        });
        // One button whose action depends on status: 1 calls cancelorder, 2 and 3 call sqsh, and 5
        // calls delete; any other status does nothing. This matches the labels set below, for
        // example "取消订单" for 1 and "申请退款" for 2 and 3.
        order_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==1){
                    if (itemClick!=null){
                        itemClick.cancelorder(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                if (state==2){
                    if (itemClick!=null){
                        itemClick.sqsh(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                if (state==3){
                    if (itemClick!=null){
                        itemClick.sqsh(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                if (state==5){
                    if (itemClick!=null){
                        itemClick.delete(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
            }
        });

        order_ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.ckwl(mGroupList_.get(groupPostion).getId()+"");
                }
            }
        });
        // Status 1 passes the group position to pay, not the id. Status 3 calls qrsh with the id.
        // Status 4 calls pj with the id, a copy of the items and the position. Any other status
        // does nothing.
        order_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state==1){
                    if (itemClick!=null){
                        itemClick.pay(groupPostion);
                    }
                }
                else if (state==3){
                    if (itemClick!=null){
                        itemClick.qrsh(mGroupList_.get(groupPostion).getId()+"");
                    }
                }
                else if (state==4){
                    if (itemClick!=null){
                        ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list=new ArrayList<>();
                        list.addAll(mGroupList_.get(groupPostion).getItems());
                        itemClick.pj(mGroupList_.get(groupPostion).getId()+"",list,groupPostion);
                    }
                }
            }
        });
        // The action row is shown only under an order's last item, so it appears once per order.
        // Both branches set its visibility, because a recycled view may come from either kind of
        // row.
        if (isLastChild){
           item_ll2.setVisibility(View.VISIBLE);
           // For example, at status 3 all three buttons are shown: order_pj reads "确认收货" and calls
           // qrsh, order_delete reads "申请退款" and calls sqsh, and order_ckwl calls ckwl.
           if (state==1){
               order_ckwl.setVisibility(View.GONE);
               order_pj.setVisibility(View.VISIBLE);
               order_pj.setText("付款");
               order_delete.setVisibility(View.VISIBLE);
               order_delete.setText("取消订单");
           }
           else if(state==2){
               order_ckwl.setVisibility(View.GONE);
               order_pj.setVisibility(View.GONE);
               order_delete.setVisibility(View.VISIBLE);
               order_delete.setText("申请退款");

           }
           else if(state==3){
               order_pj.setVisibility(View.VISIBLE);
               order_pj.setText("确认收货");
               order_delete.setVisibility(View.VISIBLE);
               order_delete.setText("申请退款");
               order_ckwl.setVisibility(View.VISIBLE);
           }
           else if(state==4){
               order_ckwl.setVisibility(View.GONE);
               order_pj.setVisibility(View.VISIBLE);
               order_pj.setText("评价");
               order_delete.setVisibility(View.GONE);

           }
           else if(state==5){
               order_ckwl.setVisibility(View.GONE);
               order_pj.setVisibility(View.GONE);
               order_delete.setVisibility(View.GONE);
           }else {
               order_ckwl.setVisibility(View.GONE);
               order_pj.setVisibility(View.GONE);
               order_delete.setVisibility(View.GONE);
           }
        }else {
            item_ll2.setVisibility(View.GONE);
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
        void pay(int position);
        void detail(String orderid, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list);
        void ckwl(String orderid);
        void pj(String orderid, ArrayList<OrderBean.DataBean.ListBean.ItemsBean> list,int position);
        void cancelorder(String orderid);
        void sqsh(String orderid);
        void qrsh(String orderid);
        void delete(String orderid);
    }
}
