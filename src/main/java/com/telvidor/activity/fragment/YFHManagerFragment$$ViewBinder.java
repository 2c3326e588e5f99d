/*
 * Binds the required ordermanager_lst view into YFHManagerFragment's list field, failing with the
 * quoted description if it is missing. unbind clears the field.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;

public class YFHManagerFragment$$ViewBinder<T extends YFHManagerFragment> implements ButterKnife.ViewBinder<T> {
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
