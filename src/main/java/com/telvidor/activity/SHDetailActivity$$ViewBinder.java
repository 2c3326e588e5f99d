/*
 * Connects SHDetailActivity's layout to its fields and its click handler through ButterKnife's
 * Finder. bind looks up each view id in the source, casts it to the field's declared type and
 * assigns it on the target. Six views get a debounced listener that forwards to target.click,
 * which tells them apart by id. unbind nulls every field that bind assigned, so it belongs after
 * bind on the same target. The description strings are used only in Finder's error message when an
 * id is missing or has the wrong type.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

/**
 * The bound fields in SHDetailActivity are package-private, so this binder has to stay in the same
 * package to assign them.
 */
public class SHDetailActivity$$ViewBinder<T extends SHDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null, so a layout that lacks any of these ids
   * fails here rather than at first use of the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view keeps the found instance so that one lookup serves both the field cast and
    // setOnClickListener.
    View view;
    // fakeStatusBar and view2 are declared as plain View, so they need no castView step.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further taps on any debounced view until the current click
    // has been handled, so a quick double tap on back or on an action reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightImg = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightSearch = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'"), R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.shdetailAddress = finder.castView(finder.findRequiredView(source, R.id.shdetail_address, "field 'shdetailAddress'"), R.id.shdetail_address, "field 'shdetailAddress'");
    target.shdetailContact = finder.castView(finder.findRequiredView(source, R.id.shdetail_contact, "field 'shdetailContact'"), R.id.shdetail_contact, "field 'shdetailContact'");
    // The express-number text is both a field and a click source; SHDetailActivity disables it
    // once a shipping number exists, which stops its clicks.
    view = finder.findRequiredView(source, R.id.shdetail_kdno_tv, "field 'shdetailKdnoTv' and method 'click'");
    target.shdetailKdnoTv = finder.castView(view, R.id.shdetail_kdno_tv, "field 'shdetailKdnoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shdetailKdnoLl = finder.castView(finder.findRequiredView(source, R.id.shdetail_kdno_ll, "field 'shdetailKdnoLl'"), R.id.shdetail_kdno_ll, "field 'shdetailKdnoLl'");
    target.shdetailReason = finder.castView(finder.findRequiredView(source, R.id.shdetail_reason, "field 'shdetailReason'"), R.id.shdetail_reason, "field 'shdetailReason'");
    target.shdetailMoney = finder.castView(finder.findRequiredView(source, R.id.shdetail_money, "field 'shdetailMoney'"), R.id.shdetail_money, "field 'shdetailMoney'");
    target.shdetailNote = finder.castView(finder.findRequiredView(source, R.id.shdetail_note, "field 'shdetailNote'"), R.id.shdetail_note, "field 'shdetailNote'");
    view = finder.findRequiredView(source, R.id.shdetail_changeorderno, "field 'shdetailChangeorderno' and method 'click'");
    target.shdetailChangeorderno = finder.castView(view, R.id.shdetail_changeorderno, "field 'shdetailChangeorderno'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shdetail_changeapply, "field 'shdetailChangeapply' and method 'click'");
    target.shdetailChangeapply = finder.castView(view, R.id.shdetail_changeapply, "field 'shdetailChangeapply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shdetail_cancelapply, "field 'shdetailCancelapply' and method 'click'");
    target.shdetailCancelapply = finder.castView(view, R.id.shdetail_cancelapply, "field 'shdetailCancelapply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shdetail_state = finder.castView(finder.findRequiredView(source, R.id.shdetail_state, "field 'shdetail_state'"), R.id.shdetail_state, "field 'shdetail_state'");
    // shdetail_stmj has a click handler but no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.shdetail_stmj, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Nulls the same twenty fields that bind set, so the activity no longer holds the views; the
   * listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.view2 = null;
    target.textview = null;
    target.shdetailAddress = null;
    target.shdetailContact = null;
    target.shdetailKdnoTv = null;
    target.shdetailKdnoLl = null;
    target.shdetailReason = null;
    target.shdetailMoney = null;
    target.shdetailNote = null;
    target.shdetailChangeorderno = null;
    target.shdetailChangeapply = null;
    target.shdetailCancelapply = null;
    target.shdetail_state = null;
  }
}
