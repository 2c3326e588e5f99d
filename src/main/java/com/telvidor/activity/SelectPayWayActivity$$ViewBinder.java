/*
 * Connects SelectPayWayActivity's layout to its view fields. bind looks up each required view by
 * resource id in source, casts it to the field's type and stores it on target. unbind clears those
 * same ten fields. Only the back arrow and the submit button get click listeners, and both forward
 * to the activity's single click(View) method, which tells them apart by view id.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class SelectPayWayActivity$$ViewBinder<T extends SelectPayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its lookup,
    // while view still holds that view.
    View view;
    // findRequiredView fails with an exception carrying the quoted description when the id is
    // absent from the bound layout, so every id used here must exist in it.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = finder.castView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing wrapper drops repeat clicks that arrive before the main thread's next pass,
    // so a quick double tap on back reaches click only once.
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
    view = finder.findRequiredView(source, R.id.selectpayway_submit, "field 'selectpaywaySubmit' and method 'click'");
    target.selectpaywaySubmit = finder.castView(view, R.id.selectpayway_submit, "field 'selectpaywaySubmit'");
    // Same debouncing forwarder as the back arrow; a double tap on submit would otherwise start
    // the payment request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.selectpayway_counts, "field 'selectpaywayCounts'");
    target.selectpaywayCounts = finder.castView(view, R.id.selectpayway_counts, "field 'selectpaywayCounts'");
    view = finder.findRequiredView(source, R.id.selectpayway_total, "field 'selectpaywayTotal'");
    target.selectpaywayTotal = finder.castView(view, R.id.selectpayway_total, "field 'selectpaywayTotal'");
    view = finder.findRequiredView(source, R.id.selectpayway_lst, "field 'selectpaywayLst'");
    target.selectpaywayLst = finder.castView(view, R.id.selectpayway_lst, "field 'selectpaywayLst'");
    view = finder.findRequiredView(source, R.id.selectpayway_isspectallst, "field 'selectpayway_isspectallst'");
    target.selectpayway_isspectallst = finder.castView(view, R.id.selectpayway_isspectallst, "field 'selectpayway_isspectallst'");
    view = finder.findRequiredView(source, R.id.sel_paymoney, "field 'sel_paymoney'");
    target.sel_paymoney = finder.castView(view, R.id.sel_paymoney, "field 'sel_paymoney'");
  }

  /**
   * Sets every field assigned in bind back to null, so the activity stops holding its views once
   * unbound. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.selectpaywaySubmit = null;
    target.selectpaywayCounts = null;
    target.selectpaywayTotal = null;
    target.selectpaywayLst = null;
    target.selectpayway_isspectallst = null;
    target.sel_paymoney = null;
  }
}
