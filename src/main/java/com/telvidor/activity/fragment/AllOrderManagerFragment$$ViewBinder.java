/*
 * Finds the view with id ordermanager_lst in the source and assigns it, cast to the field's type,
 * to AllOrderManagerFragment's ordermanager_lst. findRequiredView fails when the view is missing.
 * unbind sets the field back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class AllOrderManagerFragment$$ViewBinder<T extends com.telvidor.activity.fragment.AllOrderManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanager_lst'");
    target.ordermanager_lst = finder.castView(view, R.id.ordermanager_lst, "field 'ordermanager_lst'");
  }

  @Override
  public void unbind(T target) {
    target.ordermanager_lst = null;
  }
}
