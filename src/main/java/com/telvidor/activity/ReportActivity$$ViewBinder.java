/*
 * Attaches ReportActivity's twelve view fields to an inflated layout and routes clicks to its
 * click method. bind finds each view by id in source, casts it to the field's type and assigns it
 * on target. Only the back button and the submit button get listeners. unbind sets those fields
 * back to null, so the activity must not use them before bind or after unbind.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ReportActivity$$ViewBinder<T extends com.telvidor.activity.ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the last looked-up view; a listener must be set before the next lookup reassigns it.
    View view;
    // No cast is needed because the field is a View; a missing id makes findRequiredView fail,
    // naming the field from the quoted text.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Both listeners call target.click, which branches on the view id; ButterKnife's debouncing
    // base ignores a repeat click until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.report_notice, "field 'reportNotice'");
    target.reportNotice = finder.castView(view, R.id.report_notice, "field 'reportNotice'");
    view = finder.findRequiredView(source, R.id.report_content, "field 'reportContent'");
    target.reportContent = finder.castView(view, R.id.report_content, "field 'reportContent'");
    view = finder.findRequiredView(source, R.id.report_img, "field 'reportImg'");
    target.reportImg = finder.castView(view, R.id.report_img, "field 'reportImg'");
    view = finder.findRequiredView(source, R.id.report_name, "field 'reportName'");
    target.reportName = finder.castView(view, R.id.report_name, "field 'reportName'");
    view = finder.findRequiredView(source, R.id.report_mobile, "field 'reportMobile'");
    target.reportMobile = finder.castView(view, R.id.report_mobile, "field 'reportMobile'");
    // The description also names method 'click', and it appears in the error when the submit id is
    // missing.
    view = finder.findRequiredView(source, R.id.report_submit, "field 'reportSubmit' and method 'click'");
    target.reportSubmit = finder.castView(view, R.id.report_submit, "field 'reportSubmit'");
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
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.reportNotice = null;
    target.reportContent = null;
    target.reportImg = null;
    target.reportName = null;
    target.reportMobile = null;
    target.reportSubmit = null;
  }
}
