/*
 * Backs a list in which each row is one parent category: the parent name as a title over a
 * GridView that the inner ChildAdapter fills from that parent's classify list. Tapping a child
 * starts SearchInfoActivity with the child's name as "searchcontent". The list passed in is kept
 * as it is, not copied.
 */
package com.telvidor.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.SearchInfoActivity;
import com.telvidor.bean.KindBean;

import java.util.List;

/**
 * Right list of the category screen: one section a parent category, its title and a
 * three-column grid of the child categories. A child opens the product search for its name.
 */
public class CategroyAdapter extends BaseAdapter {

    private Context context;
    private List<KindBean.DataBean.ListBean> list;

    public CategroyAdapter(Context context, List<KindBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are reused, so everything below is bound again on each call and nothing from
        // the earlier position remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_categroy_section, parent, false);
        }
        final KindBean.DataBean.ListBean item = list.get(position);
        TextView title = convertView.findViewById(R.id.item_section_title);
        GridView grid = convertView.findViewById(R.id.item_section_grid);
        title.setText(item.getParent());
        final List<KindBean.DataBean.ListBean.ClassifyBean> children = item.getClassify();
        // A new ChildAdapter and click listener are set on every bind, so a reused grid always
        // points at the current parent's children.
        grid.setAdapter(new ChildAdapter(children));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent(context, SearchInfoActivity.class);
                // The listener holds on to this row's children; i is the tapped grid position,
                // e.g. the third child gives children.get(2).
                intent.putExtra("searchcontent", children.get(i).getName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The child categories of one section.
     */
    private class ChildAdapter extends BaseAdapter {
        private List<KindBean.DataBean.ListBean.ClassifyBean> children;

        ChildAdapter(List<KindBean.DataBean.ListBean.ClassifyBean> children) {
            this.children = children;
        }

        @Override
        public int getCount() {
            // A parent with a null classify list shows an empty grid instead of failing.
            return children == null ? 0 : children.size();
        }

        @Override
        public Object getItem(int position) {
            return children.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_category_child, parent, false);
            }
            TextView name = convertView.findViewById(R.id.item_category_name);
            // Only the name is shown; this grid does not read the issel flag.
            name.setText(children.get(position).getName());
            return convertView;
        }
    }
}
