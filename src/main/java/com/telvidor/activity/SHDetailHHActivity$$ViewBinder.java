/*
 * Connects the layout views of SHDetailHHActivity to its fields and sends their taps to its click
 * method. bind runs first: it looks up each required id in source, casts it to the field's type,
 * and stores it on the target. Seven of the ids also get a debouncing click listener that forwards
 * to target.click(View), where the activity switches on the view id. unbind clears the twenty
 * stored fields, so views touched after unbind must be bound again first.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

/**
 * The bound type T is SHDetailHHActivity or a subclass, so the fields it sets and the click method
 * it calls must stay reachable from this package.
 */
public class SHDetailHHActivity$$ViewBinder<T extends com.telvidor.activity.SHDetailHHActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, with the quoted description in the
   * message. So a layout that drops any of these ids fails at bind time, not later with a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar and view2 are declared as plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // The field and the listener share one lookup, and the listener is attached to that same view
    // after the cast.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so double taps on back or submit controls do not fire twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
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
    view = finder.findRequiredView(source, R.id.shdetail_state, "field 'shdetailState'");
    target.shdetailState = finder.castView(view, R.id.shdetail_state, "field 'shdetailState'");
    // view2 is bound but has no listener, so it only gives the activity access to that view.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.shdetail_address, "field 'shdetailAddress'");
    target.shdetailAddress = finder.castView(view, R.id.shdetail_address, "field 'shdetailAddress'");
    view = finder.findRequiredView(source, R.id.shdetail_contact, "field 'shdetailContact'");
    target.shdetailContact = finder.castView(view, R.id.shdetail_contact, "field 'shdetailContact'");
    // This tracking-number text view both shows the number and opens the entry screen on tap. The
    // activity disables it once a number exists, which stops its listener from firing.
    view = finder.findRequiredView(source, R.id.shdetail_kdno_tv, "field 'shdetailKdnoTv' and method 'click'");
    target.shdetailKdnoTv = finder.castView(view, R.id.shdetail_kdno_tv, "field 'shdetailKdnoTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shdetail_kdno_ll, "field 'shdetailKdnoLl'");
    target.shdetailKdnoLl = finder.castView(view, R.id.shdetail_kdno_ll, "field 'shdetailKdnoLl'");
    view = finder.findRequiredView(source, R.id.shdetail_reason, "field 'shdetailReason'");
    target.shdetailReason = finder.castView(view, R.id.shdetail_reason, "field 'shdetailReason'");
    view = finder.findRequiredView(source, R.id.shdetail_note, "field 'shdetailNote'");
    target.shdetailNote = finder.castView(view, R.id.shdetail_note, "field 'shdetailNote'");
    view = finder.findRequiredView(source, R.id.shdetail_changeorderno, "field 'shdetailChangeorderno' and method 'click'");
    target.shdetailChangeorderno = finder.castView(view, R.id.shdetail_changeorderno, "field 'shdetailChangeorderno'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shdetail_changeapply, "field 'shdetailChangeapply' and method 'click'");
    target.shdetailChangeapply = finder.castView(view, R.id.shdetail_changeapply, "field 'shdetailChangeapply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shdetail_cancelapply, "field 'shdetailCancelapply' and method 'click'");
    target.shdetailCancelapply = finder.castView(view, R.id.shdetail_cancelapply, "field 'shdetailCancelapply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shdetailFinish, "field 'shdetailFinish' and method 'click'");
    target.shdetailFinish = finder.castView(view, R.id.shdetailFinish, "field 'shdetailFinish'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // shdetail_stmj has a listener but no field, so nothing holds this view after bind and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.shdetail_stmj, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here. The click listeners stay on the views, and each still points
   * at the target through its anonymous class.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.shdetailState = null;
    target.view2 = null;
    target.textview = null;
    target.shdetailAddress = null;
    target.shdetailContact = null;
    target.shdetailKdnoTv = null;
    target.shdetailKdnoLl = null;
    target.shdetailReason = null;
    target.shdetailNote = null;
    target.shdetailChangeorderno = null;
    target.shdetailChangeapply = null;
    target.shdetailCancelapply = null;
    target.shdetailFinish = null;
  }
}
