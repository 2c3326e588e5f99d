/*
 * Binds MyCCDetailActivity's title bar, spacer, summary text and list views into its fields and
 * sends back-button taps to its click method. bind stores each required view on target and fails
 * with the quoted field description when one is missing; unbind nulls the same seven fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class MyCCDetailActivity$$ViewBinder<T extends MyCCDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // Only the back button gets a listener; the debouncing wrapper ignores a repeat tap until the
    // main thread re-enables clicks.
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailTj = finder.castView((View) finder.findRequiredView(source, R.id.detail_tj, "field 'detailTj'"), R.id.detail_tj, "field 'detailTj'");
    target.detailLst = finder.castView((View) finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'"), R.id.detail_lst, "field 'detailLst'");
  }

  @Override
  public void unbind(T target) {
    // Once these are cleared, list() and detail_tj() on the activity return null.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailTj = null;
    target.detailLst = null;
  }
}
