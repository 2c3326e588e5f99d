/*
 * Binds DepositActivity's layout views to its fields and routes taps on four of them (back, the
 * right-hand title text, the pay button and the unfreeze button) to the activity's single click
 * method, which tells them apart by view id. unbind clears all twelve fields that bind fills.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class DepositActivity$$ViewBinder<T extends DepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is kept as a plain View because the activity only resizes it; the other fields
    // go through castView, which fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // Each clickable view gets its own debouncing listener, which drops a repeat tap arriving
    // before the previous one is handled; all of them call the same click method with the tapped
    // view.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.deposit_needpaymoney, "field 'depositNeedpaymoney'");
    target.depositNeedpaymoney = finder.castView(view, R.id.deposit_needpaymoney, "field 'depositNeedpaymoney'");
    // depositPaymoney starts the payment flow in the activity, guarded there by the loaded balance
    // data.
    view = finder.findRequiredView(source, R.id.deposit_paymoney, "field 'depositPaymoney' and method 'click'");
    target.depositPaymoney = finder.castView(view, R.id.deposit_paymoney, "field 'depositPaymoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
    view = finder.findRequiredView(source, R.id.deposit_paiedmoney, "field 'depositPaiedmoney'");
    target.depositPaiedmoney = finder.castView(view, R.id.deposit_paiedmoney, "field 'depositPaiedmoney'");
    // The unfreeze button likewise passes its view to click, where it is ignored until deposit
    // data has arrived.
    view = finder.findRequiredView(source, R.id.deposit_unFreeze, "field 'depositUnFreeze' and method 'click'");
    target.depositUnFreeze = finder.castView(view, R.id.deposit_unFreeze, "field 'depositUnFreeze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deposit_warn, "field 'deposit_warn'");
    target.deposit_warn = finder.castView(view, R.id.deposit_warn, "field 'deposit_warn'");
  }

  /**
   * Clears the same twelve fields bind filled, leaving the listeners on the views untouched.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.textview = null;
    target.depositNeedpaymoney = null;
    target.depositPaymoney = null;
    target.textview2 = null;
    target.depositPaiedmoney = null;
    target.depositUnFreeze = null;
    target.deposit_warn = null;
  }
}
