/*
 * Finds the view with id ordermanager_lst in the source on bind, which must be present, casts it
 * and stores it in the fragment's ordermanagerLst field; unbind sets that field back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class DFHFragment$$ViewBinder<T extends DFHFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanagerLst'");
    target.ordermanagerLst = finder.castView(view, R.id.ordermanager_lst, "field 'ordermanagerLst'");
  }

  @Override public void unbind(T target) {
    target.ordermanagerLst = null;
  }
}
