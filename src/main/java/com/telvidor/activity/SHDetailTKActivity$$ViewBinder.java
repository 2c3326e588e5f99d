/*
 * Shows one order's refund detail by binding the screen's views to fields on an SHDetailTKActivity
 * and sending taps to its click method. bind looks up each view by resource id in the source
 * through the Finder, casts it to the field's declared type and stores it. Five views also get a
 * debouncing listener that forwards to target.click: the back arrow, the complaint text, contact,
 * call and the cancel control. unbind later nulls the stored fields, so they hold views only
 * between the two calls.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class SHDetailTKActivity$$ViewBinder<T extends SHDetailTKActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view: it is looked up once, cast into its field, then
    // given a listener.
    View view;
    // statusBar is declared as a plain View, so it is stored without castView; the quoted
    // description is what ButterKnife reports if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the back
    // arrow reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // castView checks the found view against the field's type; a layout widget of another class
    // fails here, and the message carries the quoted field name.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    target.detailState2 = finder.castView(finder.findRequiredView(source, R.id.detail_state2, "field 'detailState2'"), R.id.detail_state2, "field 'detailState2'");
    target.detailAllmoney = finder.castView(finder.findRequiredView(source, R.id.detail_allmoney, "field 'detailAllmoney'"), R.id.detail_allmoney, "field 'detailAllmoney'");
    target.detailTobtmoney = finder.castView(finder.findRequiredView(source, R.id.detail_tobtmoney, "field 'detailTobtmoney'"), R.id.detail_tobtmoney, "field 'detailTobtmoney'");
    target.detailTobalance = finder.castView(finder.findRequiredView(source, R.id.detail_tobalance, "field 'detailTobalance'"), R.id.detail_tobalance, "field 'detailTobalance'");
    target.detailReason = finder.castView(finder.findRequiredView(source, R.id.detail_reason, "field 'detailReason'"), R.id.detail_reason, "field 'detailReason'");
    target.detailMoney = finder.castView(finder.findRequiredView(source, R.id.detail_money, "field 'detailMoney'"), R.id.detail_money, "field 'detailMoney'");
    target.detailDate = finder.castView(finder.findRequiredView(source, R.id.detail_date, "field 'detailDate'"), R.id.detail_date, "field 'detailDate'");
    target.detailOrderno = finder.castView(finder.findRequiredView(source, R.id.detail_orderno, "field 'detailOrderno'"), R.id.detail_orderno, "field 'detailOrderno'");
    // The complaint text is both a field and a click source, so it follows the same find, cast,
    // listen pattern as the back arrow.
    view = finder.findRequiredView(source, R.id.detail_ts_tv, "field 'detailTsTv' and method 'click'");
    target.detailTsTv = finder.castView(view, R.id.detail_ts_tv, "field 'detailTsTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_contact, "field 'detailContact' and method 'click'");
    target.detailContact = finder.castView(view, R.id.detail_contact, "field 'detailContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_call, "field 'detailCall' and method 'click'");
    target.detailCall = finder.castView(view, R.id.detail_call, "field 'detailCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.detail_ll = finder.castView(finder.findRequiredView(source, R.id.detail_ll, "field 'detail_ll'"), R.id.detail_ll, "field 'detail_ll'");
    // detailCancel is bound only for its click, with no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.detailCancel, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field that bind set; the listeners attached in bind are not removed
    // here.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailState = null;
    target.detailState2 = null;
    target.detailAllmoney = null;
    target.detailTobtmoney = null;
    target.detailTobalance = null;
    target.detailReason = null;
    target.detailMoney = null;
    target.detailDate = null;
    target.detailOrderno = null;
    target.detailTsTv = null;
    target.detailContact = null;
    target.detailCall = null;
    target.detail_ll = null;
  }
}
