/*
 * Binds the fragment's ordermanagerLst to the required view with id ordermanager_lst found in the
 * source, casting it on the way. Unbind sets the field back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class DPJFragment$$ViewBinder<T extends DPJFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanagerLst'");
    target.ordermanagerLst = finder.castView(view, R.id.ordermanager_lst, "field 'ordermanagerLst'");
  }

  @Override public void unbind(T target) {
    target.ordermanagerLst = null;
  }
}
