/*
 * Connects the address list screen's views to its fields. bind resolves each required id in
 * source, casts the view to the field's type and stores it on target. The back button and the
 * add-address button get debounced listeners that forward to target.click. unbind nulls the six
 * fields and leaves the listeners in place.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class SelAddressActivity$$ViewBinder<T extends SelAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // The right title text is bound without a listener, so tapping it reaches no click handler.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.seladd_addaddress, "field 'seladdAddaddress' and method 'click'");
    target.seladdAddaddress = finder.castView(view, R.id.seladd_addaddress, "field 'seladdAddaddress'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // Required: a layout without this id makes bind throw. The activity hands this list out
    // through seladd_lst().
    view = finder.findRequiredView(source, R.id.seladd_lst, "field 'seladdLst'");
    target.seladdLst = finder.castView(view, R.id.seladd_lst, "field 'seladdLst'");
  }

  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.seladdAddaddress = null;
    target.seladdLst = null;
  }
}
