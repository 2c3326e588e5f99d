/*
 * Copies the fans list screen's views from a layout source onto the activity's fields, and routes
 * taps on three of them to the activity's click method; unbind sets the same twelve fields back to
 * null. Each view is found by id with findRequiredView, which fails with the given description if
 * the id is missing, and is then cast to the field's type by castView. The three tap handlers are
 * DebouncingOnClickListener instances, so a burst of quick taps reaches click only once.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class FansLstActivity$$ViewBinder<T extends com.telvidor.activity.FansLstActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in source; the first missing view stops binding with an error naming its
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // No castView is needed here because the field is typed as a plain View.
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The listener goes on the view just stored in titlebarBack; click tells the three wired views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.fanslst_regtime_tv, "field 'fanslstRegtimeTv' and method 'click'");
    target.fanslstRegtimeTv = finder.castView(view, R.id.fanslst_regtime_tv, "field 'fanslstRegtimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fanslst_regtime_ll, "field 'fanslstRegtimeLl'");
    target.fanslstRegtimeLl = finder.castView(view, R.id.fanslst_regtime_ll, "field 'fanslstRegtimeLl'");
    view = finder.findRequiredView(source, R.id.fanslst_level_tv, "field 'fanslstLevelTv'");
    target.fanslstLevelTv = finder.castView(view, R.id.fanslst_level_tv, "field 'fanslstLevelTv'");
    view = finder.findRequiredView(source, R.id.fanslst_level_img, "field 'fanslstLevelImg'");
    target.fanslstLevelImg = finder.castView(view, R.id.fanslst_level_img, "field 'fanslstLevelImg'");
    view = finder.findRequiredView(source, R.id.fanslst_level_ll, "field 'fanslstLevelLl' and method 'click'");
    target.fanslstLevelLl = finder.castView(view, R.id.fanslst_level_ll, "field 'fanslstLevelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Clears each field set in bind, so the activity no longer holds its views; the click listeners
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.fanslstRegtimeTv = null;
    target.fanslstRegtimeLl = null;
    target.fanslstLevelTv = null;
    target.fanslstLevelImg = null;
    target.fanslstLevelLl = null;
    target.list = null;
  }
}
