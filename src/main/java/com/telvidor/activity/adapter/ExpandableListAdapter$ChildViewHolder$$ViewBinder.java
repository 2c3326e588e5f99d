/*
 * Connects the ten view fields of ExpandableListAdapter.ChildViewHolder to views in a child row.
 * bind finds each id inside source, requires the view to exist, and casts it to the field's
 * declared type. unbind sets the same ten fields back to null. The text passed with each lookup
 * names the field, for the error raised when a view is missing or has the wrong type.
 */
package com.telvidor.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class ExpandableListAdapter$ChildViewHolder$$ViewBinder<T extends ExpandableListAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a lookup and then a cast. A missing id fails at this point instead of
    // leaving a null field, so any row bound this way must contain all ten ids.
    view = finder.findRequiredView(source, R.id.cb_Item, "field 'cbItem'");
    // The cast target comes from the field's declared type: here a SmoothCheckBox, and later views
    // such as the EditText for etCount.
    target.cbItem = finder.castView(view, R.id.cb_Item, "field 'cbItem'");
    view = finder.findRequiredView(source, R.id.tv_GoodName, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_GoodName, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_Price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_Price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_Count, "field 'etCount'");
    target.etCount = finder.castView(view, R.id.et_Count, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.tv_Reduce, "field 'tvReduce'");
    target.tvReduce = finder.castView(view, R.id.tv_Reduce, "field 'tvReduce'");
    view = finder.findRequiredView(source, R.id.tv_Add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_Add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.ll_Nomal, "field 'llNomal'");
    target.llNomal = finder.castView(view, R.id.ll_Nomal, "field 'llNomal'");
    view = finder.findRequiredView(source, R.id.ll_Edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_Edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.shopping_ll, "field 'shopping_ll'");
    target.shopping_ll = finder.castView(view, R.id.shopping_ll, "field 'shopping_ll'");
    view = finder.findRequiredView(source, R.id.gouwuche_im, "field 'gouwuche_im'");
    target.gouwuche_im = finder.castView(view, R.id.gouwuche_im, "field 'gouwuche_im'");
  }

  @Override public void unbind(T target) {
    // The fields cleared here must match the fields bound above, so adding a field means adding a
    // line in both bind and unbind.
    target.cbItem = null;
    target.tvGoodName = null;
    target.tvPrice = null;
    target.etCount = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.llNomal = null;
    target.llEdit = null;
    target.shopping_ll = null;
    target.gouwuche_im = null;
  }
}
