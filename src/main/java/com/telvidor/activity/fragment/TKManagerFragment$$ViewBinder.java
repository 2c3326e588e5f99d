/*
 * Binds the required ordermanager_lst view into TKManagerFragment's list field, failing with the
 * quoted description if the layout lacks it. unbind clears that field again.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;

public class TKManagerFragment$$ViewBinder<T extends TKManagerFragment> implements ButterKnife.ViewBinder<T> {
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
