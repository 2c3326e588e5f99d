/*
 * Butter Knife binder that finds the list and refresh views in the source by id, casts them and
 * stores them in a HomeFragment's fields. On unbind it sets both fields back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telvidor.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source, so the fragment's layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.common_refresh_layout, "field 'common_refresh_layout'");
    target.common_refresh_layout = finder.<RefreshLayout>castView(view, R.id.common_refresh_layout, "field 'common_refresh_layout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.common_refresh_layout = null;
  }
}
