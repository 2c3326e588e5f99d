/*
 * Finds the view with id ordermanager_lst in the source and assigns it, cast to the field's type,
 * to AllOrderFragment's ordermanagerLst. findRequiredView fails when the view is missing, naming
 * the field in its message. unbind sets the field back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class AllOrderFragment$$ViewBinder<T extends com.telvidor.activity.fragment.AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanagerLst'");
    target.ordermanagerLst = finder.castView(view, R.id.ordermanager_lst, "field 'ordermanagerLst'");
  }

  @Override
  public void unbind(T target) {
    target.ordermanagerLst = null;
  }
}
