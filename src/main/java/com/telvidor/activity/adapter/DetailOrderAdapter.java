/*
 * Presents string groups, each with its own list of string children, in an ExpandableListView,
 * using item_groupdetail for group rows and item_childitem for child rows. mGroupList and mItemSet
 * are parallel: mItemSet.get(i) lists the children of group i. Counts and lookups read these lists
 * by reference, and row views are reused through convertView.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.weight.RoundImageView;

import java.util.ArrayList;

public class DetailOrderAdapter extends BaseExpandableListAdapter {
    ArrayList<String> mGroupList;
    ArrayList<ArrayList<String>> mItemSet;
    LayoutInflater inflater;
    Context context;

    /**
     * The activity serves only as the Context for building the inflater.
     */
    public DetailOrderAdapter(OrderManagerDetailActivity orderListActivity, ArrayList<String> mGroupList, ArrayList<ArrayList<String>> mItemSet) {

        this.mItemSet = mItemSet;
        this.mGroupList = mGroupList;
        inflater = LayoutInflater.from(orderListActivity);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException if mItemSet has fewer lists than mGroupList has
        // entries.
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
        // Positions double as ids; because hasStableIds returns false, the list does not expect
        // them to survive data changes.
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
        View view;
        // A new group layout is inflated only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_groupdetail, parent, false);
        }
        view = convertView;

        String group = mGroupList.get(groupPosition);
        RoundImageView groupimg= (RoundImageView) convertView.findViewById(R.id.item_groupimg);
        TextView groupname= (TextView) convertView.findViewById(R.id.item_groupname);

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View view = null;

        // Child rows are recycled the same way, using the item_childitem layout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_childitem, parent, false);
        }
        view = convertView;
        String item =  mItemSet.get(groupPosition).get(childPosition);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events from the ExpandableListView.
        return true;
    }
}
