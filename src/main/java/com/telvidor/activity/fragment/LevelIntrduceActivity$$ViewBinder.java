/*
 * Wires the level-introduction screen's views to its fields when ButterKnife binds it, and clears
 * them again on unbind. bind looks up each required view by id in the source and casts it to the
 * field's declared type. It also attaches a debouncing click listener to the back button that
 * forwards to the screen's click method. unbind nulls the same six fields.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class LevelIntrduceActivity$$ViewBinder<T extends LevelIntrduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fake_status_bar is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further taps until its reset is posted to the main thread,
    // so a quick double tap reaches target.click only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.intr_frame, "field 'intrFrame'");
    target.intrFrame = finder.castView(view, R.id.intr_frame, "field 'intrFrame'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the back button's listener stays on the view.
    target.fake_status_bar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.intrFrame = null;
  }
}
