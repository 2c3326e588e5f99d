/*
 * Feeds an ExpandableListView from a list of group strings and a parallel list of child-string
 * lists, where the children of group g are mItemSet_.get(g). Counts and getGroup/getChild lookups
 * read these lists on every call. Group and child rows come from item_grouppj and item_childpj,
 * and a convertView is reused when the list supplies one.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.telvidor.R;

import java.util.ArrayList;

public class PJOrderAdapter extends BaseExpandableListAdapter{
    Context context_;
    /**
     * Must have an entry for every group position; if it is shorter than mGroupList_,
     * getChildrenCount throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<String>>  mItemSet_;
    ArrayList<String> mGroupList_;
    LayoutInflater inflater;
    /**
     * Both lists are stored by reference without copying, so changes the caller makes show on the
     * next count or bind.
     */
    public PJOrderAdapter(Context context,ArrayList<String>  mGroupList,ArrayList<ArrayList<String>> itemSet) {
        context_ = context;
        mItemSet_ = itemSet;
        mGroupList_ = mGroupList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mGroupList_.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mItemSet_.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList_.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemSet_.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are just positions, and hasStableIds returns false, so ids are not kept across data
     * changes.
     */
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
        View view;
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view, which the ExpandableListView does itself.
        if(convertView==null){
            view = inflater.inflate(R.layout.item_grouppj,parent,false);
        }else{
            view = convertView;
        }
        String item = mGroupList_.get(groupPosition);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        if (convertView==null){
            view = inflater.inflate(R.layout.item_childpj,parent,false);
        }else {
            view = convertView;
        }
        String item= mItemSet_.get(groupPosition).get(childPosition);
        return view;
    }

    /**
     * Every child row can be selected, so child click listeners on the list receive taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
