/*
 * Binds LogisticsActivity's five views by resource id, wires only the back button to the
 * activity's click method through a debouncing listener, and nulls the same five fields in unbind.
 * fakeStatusBar is stored as a plain View without a cast, while the rest are cast to their field
 * types.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    // log_lst2 is the list the activity later hands to its presenter through the log_lst2()
    // accessor.
    view = finder.findRequiredView(source, R.id.log_lst2, "field 'log_lst2'");
    target.log_lst2 = finder.castView(view, R.id.log_lst2, "field 'log_lst2'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the back button keeps its listener.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.log_lst2 = null;
  }
}
