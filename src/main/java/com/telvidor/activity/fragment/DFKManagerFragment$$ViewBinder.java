/*
 * On bind, finds the required view with id ordermanager_lst in the source, casts it, and assigns
 * it to the fragment's ordermanagerLst field. Unbind then resets that field to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class DFKManagerFragment$$ViewBinder<T extends DFKManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanagerLst'");
    target.ordermanagerLst = finder.castView(view, R.id.ordermanager_lst, "field 'ordermanagerLst'");
  }

  @Override public void unbind(T target) {
    target.ordermanagerLst = null;
  }
}
