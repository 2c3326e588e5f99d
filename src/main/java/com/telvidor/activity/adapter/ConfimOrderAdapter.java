/*
 * Shows shops as expandable groups, each with its products as children. A group row gets the shop
 * logo and name, and a child row gets the product image, title, price, count and sx text. Groups
 * come from mGroupList and children from mItemSet, two lists the caller keeps parallel so that
 * mItemSet.get(i) holds the products of shop i. Both lists are stored by reference, not copied, so
 * the caller edits them and then notifies the adapter. Rows are reused through convertView, and
 * every field is rewritten on each bind.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ChildProBean;
import com.telvidor.bean.ShopDataBean;
import com.telvidor.weight.RoundImageView;
import com.telvidor.weight.RoundImageView2;

import java.util.ArrayList;

public class ConfimOrderAdapter extends BaseExpandableListAdapter {
    /**
     * Index i here must line up with index i of mItemSet; if mItemSet is shorter, getChildrenCount
     * throws IndexOutOfBoundsException for the extra groups.
     */
    ArrayList<ShopDataBean> mGroupList;
    ArrayList<ArrayList<ChildProBean>> mItemSet;
    LayoutInflater inflater;
    Context context;

    public ConfimOrderAdapter(Context context, ArrayList<ShopDataBean> mGroupList, ArrayList<ArrayList<ChildProBean>> mItemSet) {
        this.context=context;
        this.mItemSet = mItemSet;
        this.mGroupList = mGroupList;
        // The inflater is built once from the caller's context and reused for every group and
        // child row.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mItemSet.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemSet.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change when items move; hasStableIds returning false
        // tells the list not to rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group is 0), which works only
        // because ids are declared unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled row already has the layout, so only a fresh one is inflated; the logo and
        // name below are set either way, so no old shop shows through.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_groupitem, parent, false);
        }

        ShopDataBean shopdata = mGroupList.get(groupPosition);
        RoundImageView groupimg= (RoundImageView) convertView.findViewById(R.id.item_groupimg);
        TextView groupname= (TextView) convertView.findViewById(R.id.item_groupname);

        // Glide loads asynchronously into the reused image view and replaces any request still
        // pending for that view.
        Glide.with(context).load(shopdata.getShoplogo()).into(groupimg);
        groupname.setText(shopdata.getShopname());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_childdetail, parent, false);
        }

        view = convertView;
        ChildProBean childProBean =  mItemSet.get(groupPosition).get(childPosition);

        RoundImageView2 item_img= (RoundImageView2) view.findViewById(R.id.item_img);
        TextView item_name= (TextView) view.findViewById(R.id.item_name);
        TextView item_price= (TextView) view.findViewById(R.id.item_price);
        TextView item_count= (TextView) view.findViewById(R.id.item_count);
        TextView item_sx= (TextView) view.findViewById(R.id.item_sx);


        Glide.with(context).load(childProBean.getImg()).into(item_img);
        item_name.setText(childProBean.getTitle());
        // Price and count get fixed prefixes: a price of 25 shows as ¥25 and a count of 3 as X3.
        item_price.setText("¥"+childProBean.getPrice());
        item_count.setText("X"+childProBean.getCount());
        item_sx.setText(childProBean.getSx());

        return view;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
