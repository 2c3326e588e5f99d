/*
 * Connects SearchActivity's layout to its fields and click handler. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on target. It also wires four
 * clickable views to target.click through debouncing listeners. unbind clears the seven stored
 * view fields, so the activity no longer holds them, but it leaves the click listeners on the
 * views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.LineBreakLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, so every id bound here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'click'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    // The debouncing listener drops a click that arrives right after an earlier one, so a quick
    // double tap on back, filter or delete calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_content, "field 'searchContent'");
    target.searchContent = finder.castView(view, R.id.search_content, "field 'searchContent'");
    view = finder.findRequiredView(source, R.id.search_histroy, "field 'searchHistroy'");
    target.searchHistroy = finder.castView(view, R.id.search_histroy, "field 'searchHistroy'");
    view = finder.findRequiredView(source, R.id.searchFilter, "field 'searchFilter' and method 'click'");
    target.searchFilter = finder.castView(view, R.id.searchFilter, "field 'searchFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_deletehistroy, "field 'searchDeletehistroy' and method 'click'");
    target.searchDeletehistroy = finder.castView(view, R.id.search_deletehistroy, "field 'searchDeletehistroy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_found, "field 'searchFound'");
    target.searchFound = finder.castView(view, R.id.search_found, "field 'searchFound'");
    // searchGo has no field on the activity and is bound only for its click, which is why unbind
    // has no line for it.
    view = finder.findRequiredView(source, R.id.searchGo, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.searchBack = null;
    target.searchContent = null;
    target.searchHistroy = null;
    target.searchFilter = null;
    target.searchDeletehistroy = null;
    target.searchFound = null;
  }
}
