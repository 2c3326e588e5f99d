/*
 * Connects SetDefaultAddressActivity's layout to its twelve view fields. bind finds each required
 * view by id in source, casts it and stores it on target. unbind sets the same twelve fields back
 * to null. The back arrow, the save button and the area text each get a click listener, and all
 * three forward to the activity's click(View), which dispatches by view id.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class SetDefaultAddressActivity$$ViewBinder<T extends SetDefaultAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener is attached immediately after
    // its own lookup, while view still refers to that view.
    View view;
    // findRequiredView fails with an exception quoting the description when the id is missing, so
    // every id listed must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = finder.castView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing wrapper ignores repeat clicks arriving before the main thread's next pass, so
    // rapid taps produce one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.setDefaultContact, "field 'setDefaultContact'");
    target.setDefaultContact = finder.castView(view, R.id.setDefaultContact, "field 'setDefaultContact'");
    view = finder.findRequiredView(source, R.id.setDefaultContactMobile, "field 'setDefaultContactMobile'");
    target.setDefaultContactMobile = finder.castView(view, R.id.setDefaultContactMobile, "field 'setDefaultContactMobile'");
    view = finder.findRequiredView(source, R.id.setDefaultAddress, "field 'setDefaultAddress'");
    target.setDefaultAddress = finder.castView(view, R.id.setDefaultAddress, "field 'setDefaultAddress'");
    view = finder.findRequiredView(source, R.id.setDefaultBtn, "field 'setDefaultBtn' and method 'click'");
    target.setDefaultBtn = finder.castView(view, R.id.setDefaultBtn, "field 'setDefaultBtn'");
    // A debounced save click prevents two quick taps from sending the address update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Tapping the area text reaches click, which opens the region picker popup.
    view = finder.findRequiredView(source, R.id.add_area, "field 'add_area' and method 'click'");
    target.add_area = finder.castView(view, R.id.add_area, "field 'add_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * Clears exactly the fields assigned in bind. Any view field added there needs a matching null
   * assignment here, or the activity keeps a reference to it after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.setDefaultContact = null;
    target.setDefaultContactMobile = null;
    target.setDefaultAddress = null;
    target.setDefaultBtn = null;
    target.add_area = null;
  }
}
