/*
 * Connects a PJActivity to its layout: bind looks up each view by resource id in source, casts it
 * to the type of the matching field and stores it on the target, and unbind sets those same twelve
 * fields back to null. The back button and the submit button also get a debouncing click listener
 * that forwards the tapped view to target.click, which tells them apart by view id. bind needs an
 * inflated layout, since a required view that is absent makes the lookup fail with a message
 * naming the field.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class PJActivity$$ViewBinder<T extends PJActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // statusBar is typed as a plain View, so it is stored without a cast.
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The view is kept in a local so the same instance can be cast into the field and also receive
    // the click listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener lets only one tap of a rapid burst reach click, so back or submit is
    // not handled twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.pjLst = finder.castView(finder.findRequiredView(source, R.id.pj_lst, "field 'pjLst'"), R.id.pj_lst, "field 'pjLst'");
    target.pjZtpj = finder.castView(finder.findRequiredView(source, R.id.pj_ztpj, "field 'pjZtpj'"), R.id.pj_ztpj, "field 'pjZtpj'");
    target.pjContent = finder.castView(finder.findRequiredView(source, R.id.pj_content, "field 'pjContent'"), R.id.pj_content, "field 'pjContent'");
    target.pjImg = finder.castView(finder.findRequiredView(source, R.id.pj_img, "field 'pjImg'"), R.id.pj_img, "field 'pjImg'");
    target.pjWlpj = finder.castView(finder.findRequiredView(source, R.id.pj_wlpj, "field 'pjWlpj'"), R.id.pj_wlpj, "field 'pjWlpj'");
    target.pjFwpj = finder.castView(finder.findRequiredView(source, R.id.pj_fwpj, "field 'pjFwpj'"), R.id.pj_fwpj, "field 'pjFwpj'");
    view = finder.findRequiredView(source, R.id.pj_submit, "field 'pjSubmit' and method 'click'");
    target.pjSubmit = finder.castView(view, R.id.pj_submit, "field 'pjSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's references to its views; these are exactly the
    // twelve fields that bind sets.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.pjLst = null;
    target.pjZtpj = null;
    target.pjContent = null;
    target.pjImg = null;
    target.pjWlpj = null;
    target.pjFwpj = null;
    target.pjSubmit = null;
  }
}
