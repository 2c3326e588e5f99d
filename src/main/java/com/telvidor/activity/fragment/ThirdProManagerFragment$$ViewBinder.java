/*
 * Binds ThirdProManagerFragment's tab bar and list from the layout by id. Both are required, so a
 * missing id fails binding with the quoted description. No click listeners are attached here, and
 * unbind nulls both fields.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;

public class ThirdProManagerFragment$$ViewBinder<T extends ThirdProManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_tab, "field 'managerTab'");
    target.managerTab = finder.castView(view, R.id.manager_tab, "field 'managerTab'");
    view = finder.findRequiredView(source, R.id.manager_lst, "field 'managerLst'");
    target.managerLst = finder.castView(view, R.id.manager_lst, "field 'managerLst'");
  }

  @Override
  public void unbind(T target) {
    target.managerTab = null;
    target.managerLst = null;
  }
}
