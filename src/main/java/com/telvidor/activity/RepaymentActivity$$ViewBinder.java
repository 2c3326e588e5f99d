/*
 * Wires RepaymentActivity's view fields and click handling to an inflated layout. bind looks up
 * each view by resource id in source through the finder, casts it to the field's type and stores
 * it on target. It then hooks the back button, the repayment_allmoney view and the submit button
 * to target.click through ButterKnife's debouncing listener. unbind nulls the same twelve fields,
 * so bind must run before the activity touches any of them and unbind only after it stops using
 * them.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class RepaymentActivity$$ViewBinder<T extends com.telvidor.activity.RepaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup that also needs a listener, so each setOnClickListener call must
    // follow its own findRequiredView before the variable is reassigned.
    View view;
    // Stored without castView because the field is a plain View; findRequiredView fails with the
    // quoted description if the layout lacks the id.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // All three listeners call the same target.click, which tells the sources apart by view id;
    // the debouncing base drops repeat clicks until the reset it posts on the first click has run.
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
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.repayment_money_et, "field 'repaymentMoneyEt'");
    target.repaymentMoneyEt = finder.castView(view, R.id.repayment_money_et, "field 'repaymentMoneyEt'");
    view = finder.findRequiredView(source, R.id.repayment_waitrepay, "field 'repaymentWaitrepay'");
    target.repaymentWaitrepay = finder.castView(view, R.id.repayment_waitrepay, "field 'repaymentWaitrepay'");
    view = finder.findRequiredView(source, R.id.repayment_allmoney, "field 'repaymentAllmoney' and method 'click'");
    target.repaymentAllmoney = finder.castView(view, R.id.repayment_allmoney, "field 'repaymentAllmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repayment_selpay_lst, "field 'repaymentSelpayLst'");
    target.repaymentSelpayLst = finder.castView(view, R.id.repayment_selpay_lst, "field 'repaymentSelpayLst'");
    view = finder.findRequiredView(source, R.id.repayment_submit, "field 'repaymentSubmit' and method 'click'");
    target.repaymentSubmit = finder.castView(view, R.id.repayment_submit, "field 'repaymentSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind set, so the activity holds no views after unbinding; the click
    // listeners set in bind stay on the views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.textview = null;
    target.repaymentMoneyEt = null;
    target.repaymentWaitrepay = null;
    target.repaymentAllmoney = null;
    target.repaymentSelpayLst = null;
    target.repaymentSubmit = null;
  }
}
