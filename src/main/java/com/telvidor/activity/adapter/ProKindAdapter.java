/*
 * Feeds an ExpandableListView from one KindBean. Groups are the entries of getData().getList(),
 * and each group's children are its getClassify() list. Every count, lookup and bind walks the
 * bean again, so changes to the same bean object show after the list is refreshed. Group rows show
 * getParent() and child rows show getName(), with recycled views reused.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.KindBean;

public class ProKindAdapter extends BaseExpandableListAdapter{
    Context context_;
    /**
     * Held by reference. getData(), getList() and each group's getClassify() must be non-null,
     * since every method dereferences them without checks.
     */
    KindBean kindBean;
    LayoutInflater inflater;
    public ProKindAdapter(Context context,KindBean kindBean) {
        context_ = context;
        this.kindBean = kindBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return kindBean.getData().getList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return kindBean.getData().getList().get(groupPosition).getClassify().size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        return kindBean.getData().getList().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return kindBean.getData().getList().get(groupPosition).getClassify().get(childPosition);
    }

    /**
     * Ids are positions, so child ids restart at 0 in each group: the first child of group 0 and
     * of group 1 both get id 0. hasStableIds reports false accordingly.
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
        // A recycled row gets its text overwritten below, so no earlier group's name stays
        // visible.
        if(convertView==null){
            view = inflater.inflate(R.layout.item_group_prokind,parent,false);
        }else{
            view = convertView;
        }
        TextView item_fname = (TextView) view.findViewById(R.id.item_fname);
        item_fname.setText(kindBean.getData().getList().get(groupPosition).getParent());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        if (convertView==null){
            view = inflater.inflate(R.layout.item_child_prokind,parent,false);
        }else {
            view = convertView;
        }
        TextView item_cname = (TextView) view.findViewById(R.id.item_cname);
        // The same two-level lookup as getChild, reading the child's name for the label.
        item_cname.setText(kindBean.getData().getList().get(groupPosition).getClassify().get(childPosition).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
