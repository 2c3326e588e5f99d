/*
 * Connects the four view fields of ExpandableListAdapter.GroupViewHolder the same way. bind
 * requires each view and casts it, and unbind clears the same four fields.
 */
package com.telvidor.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class ExpandableListAdapter$GroupViewHolder$$ViewBinder<T extends ExpandableListAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If cb_GroupItem is missing from the row, the error names the field cbGroupItem.
    view = finder.findRequiredView(source, R.id.cb_GroupItem, "field 'cbGroupItem'");
    target.cbGroupItem = finder.castView(view, R.id.cb_GroupItem, "field 'cbGroupItem'");
    view = finder.findRequiredView(source, R.id.tv_Position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_Position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.cb_shoplogo, "field 'cb_shoplogo'");
    target.cb_shoplogo = finder.castView(view, R.id.cb_shoplogo, "field 'cb_shoplogo'");
    view = finder.findRequiredView(source, R.id.cb_f_ll, "field 'cb_f_ll'");
    target.cb_f_ll = finder.castView(view, R.id.cb_f_ll, "field 'cb_f_ll'");
  }

  @Override public void unbind(T target) {
    // This mirrors bind one for one, so any new group field needs a line here too.
    target.cbGroupItem = null;
    target.tvPosition = null;
    target.cb_shoplogo = null;
    target.cb_f_ll = null;
  }
}
