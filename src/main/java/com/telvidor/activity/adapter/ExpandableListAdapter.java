/*
 * Shows a shopping cart as expandable groups: each group is a store from the bean's data list, and
 * its children are that store's items. Row views are reused through holders kept in each view's
 * tag. A single listener from the caller handles clicks on checkboxes, store header rows and
 * quantity buttons. Each clicked view carries a tag with its position, a group index or a
 * "group,child" string, so the listener can find the entry. Selection state is read from the bean
 * on every bind, so changes to the bean appear when rows are next drawn.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvidor.R;
import com.telvidor.bean.ShoppingCartBean;
import com.telvidor.weight.RoundImageView;
import com.telvidor.weight.RoundImageView2;
import com.telvidor.weight.SmoothCheckBox;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * The caller shares this bean. Every count and row is read from it on each call, never from a
     * cached copy.
     */
    private ShoppingCartBean goodBean;
    private Context context; //上下文
    /**
     * The listener tells controls apart by the clicked view and its tag.
     */
    View.OnClickListener onClickListener_;
    //构造函数

    public ExpandableListAdapter(Context context, ShoppingCartBean goodBean,View.OnClickListener onClickListener_) {

        this.context = context;
        this.goodBean = goodBean;
        this.onClickListener_=onClickListener_;

    }

    //组数量
    @Override
    public int getGroupCount() {
        // There is one group per store entry, so getData() must not be null.
        return goodBean.getData().size();
    }

    //子数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // The groupPosition must be a valid index into the data list.
        return goodBean.getData().get(groupPosition).getItems().size();
    }

    //组元素
    @Override
    public Object getGroup(int groupPosition) {
        return goodBean.getData().get(groupPosition);
    }

    //子元素
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return goodBean.getData().get(groupPosition).getItems().get(childPosition);
    }

    //组元素ID
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups: child 0 of every group has
        // id 0. Because hasStableIds returns false, no stability is promised.
        return groupPosition;
    }

    //子元素ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //组View
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder stored
        // in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopingcargroup, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The tag must be reset on every bind because a recycled holder still carries its previous
        // group index.
        holder.cbGroupItem.setTag(groupPosition);
        holder.cbGroupItem.setOnClickListener(onClickListener_);

        Glide.with(context).load(goodBean.getData().get(groupPosition).getStore().getLogo()).into(holder.cb_shoplogo);
        holder.tvPosition.setText(goodBean.getData().get(groupPosition).getStore().getName());


        // A selected store sets the check only when it is not already checked. An unselected store
        // is always unchecked.
        if (goodBean.getData().get(groupPosition).getStore().isIsselected()) {
            if (!holder.cbGroupItem.isChecked()) {
                holder.cbGroupItem.setChecked(true);
            }
        } else {
            holder.cbGroupItem.setChecked(false);
        }
        // The header row gets the same tag and listener, so tapping the row or the checkbox
        // reports the same group index.
        holder.cb_f_ll.setTag(groupPosition);
        holder.cb_f_ll.setOnClickListener(onClickListener_);

        return convertView;
    }

    //子View
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopingcarchild, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // For example, group 2, child 0 gives "2,0". The checkbox and both quantity buttons all
        // carry this tag.
        String groupIndex=groupPosition+","+childPosition;
        holder.cbItem.setTag(groupIndex);
        holder.tvReduce.setTag(groupIndex);
        holder.tvAdd.setTag(groupIndex);

        holder.cbItem.setOnClickListener(onClickListener_);
        holder.tvReduce.setOnClickListener(onClickListener_);
        holder.tvAdd.setOnClickListener(onClickListener_);



        // The check state is set on every bind so a recycled row never keeps the state of a
        // previous item.
        if (goodBean.getData().get(groupPosition).getItems().get(childPosition).isIsselected()) {
            holder.cbItem.setChecked(true);
        } else {
            holder.cbItem.setChecked(false);
        }
        Glide.with(context).load(goodBean.getData().get(groupPosition).getItems().get(childPosition).getCover_img()).into(holder.gouwuche_im);
        holder.tvGoodName.setText(goodBean.getData().get(groupPosition).getItems().get(childPosition).getName());
        holder.tvPrice.setText("￥" + goodBean.getData().get(groupPosition).getItems().get(childPosition).getPrice());
        // Concatenating with "" turns the quantity into text for the EditText.
        holder.etCount.setText("" + goodBean.getData().get(groupPosition).getItems().get(childPosition).getNum());
        // The three options are joined with single spaces, so "Red", "L" and "Cotton" give "Red L
        // Cotton".
        holder.shopping_ll.setText(goodBean.getData().get(groupPosition).getItems().get(childPosition).getOption1() + " " + goodBean.getData().get(groupPosition).getItems().get(childPosition).getOption2() + " " + goodBean.getData().get(groupPosition).getItems().get(childPosition).getOption3());

        return convertView;
    }

    //子是否可选中
    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Children are not selectable through the list itself; taps reach the code only through
        // the listeners on each control.
        return false;
    }

    //组ViewHolder
    static class GroupViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, matching each
         * annotation's id in the inflated group layout.
         */
        @Bind(R.id.cb_GroupItem)
        SmoothCheckBox cbGroupItem;
        @Bind(R.id.tv_Position)
        TextView tvPosition;
        @Bind(R.id.cb_shoplogo)
        RoundImageView cb_shoplogo;
        @Bind(R.id.cb_f_ll)
        LinearLayout cb_f_ll;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //子ViewHolder
    static class ChildViewHolder {
        /**
         * These fields are bound in the constructor from the inflated child layout, and each id
         * must be present in it.
         */
        @Bind(R.id.cb_Item)
        SmoothCheckBox cbItem;
        @Bind(R.id.tv_GoodName)
        TextView tvGoodName;
        @Bind(R.id.tv_Price)
        TextView tvPrice;
        @Bind(R.id.ll_Nomal)
        LinearLayout llNomal;
        @Bind(R.id.ll_Edit)
        RelativeLayout llEdit;
        @Bind(R.id.et_Count)
        EditText etCount;
        @Bind(R.id.tv_Reduce)
        TextView tvReduce;
        @Bind(R.id.tv_Add)
        TextView tvAdd;
        @Bind(R.id.shopping_ll)
        TextView shopping_ll;
        @Bind(R.id.gouwuche_im)
        RoundImageView2 gouwuche_im;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
