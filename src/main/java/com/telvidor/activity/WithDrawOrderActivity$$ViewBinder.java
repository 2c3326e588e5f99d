/*
 * Attaches the views of the withdrawal screen to the fields of WithDrawOrderActivity and detaches
 * them again. bind looks up each view in source by its resource id, casts it to the field's type,
 * and stores it on the target. The back button, the "all" text and the withdraw button also get a
 * debounced click listener, and each of these calls the activity's single click(View) method.
 * unbind later clears every field that bind set.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class WithDrawOrderActivity$$ViewBinder<T extends WithDrawOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its quoted description if the layout has no view with
   * that id, so the layout must contain all ten ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is declared as a plain View, so no cast is needed here.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops rapid repeat taps. click(View) tells the buttons apart by
    // view id, so every listener here forwards the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.withdraw_notice, "field 'withdrawNotice'");
    target.withdrawNotice = finder.castView(view, R.id.withdraw_notice, "field 'withdrawNotice'");
    // The activity's text watcher reads this EditText, and the withdraw button reads it too.
    view = finder.findRequiredView(source, R.id.withdraw_money_et, "field 'withdrawMoneyEt'");
    target.withdrawMoneyEt = finder.castView(view, R.id.withdraw_money_et, "field 'withdrawMoneyEt'");
    view = finder.findRequiredView(source, R.id.withdraw_allmoney, "field 'withdrawAllmoney'");
    target.withdrawAllmoney = finder.castView(view, R.id.withdraw_allmoney, "field 'withdrawAllmoney'");
    view = finder.findRequiredView(source, R.id.withdraw_all_tv, "field 'withdrawAllTv' and method 'click'");
    target.withdrawAllTv = finder.castView(view, R.id.withdraw_all_tv, "field 'withdrawAllTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_withdraw, "field 'withdrawWithdraw' and method 'click'");
    target.withdrawWithdraw = finder.castView(view, R.id.withdraw_withdraw, "field 'withdrawWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The cast target is the activity's MyListView field.
    view = finder.findRequiredView(source, R.id.withdraw_lst, "field 'withdraw_lst'");
    target.withdraw_lst = finder.castView(view, R.id.withdraw_lst, "field 'withdraw_lst'");
  }

  /**
   * Clears the same ten fields bind set so the activity no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.withdrawNotice = null;
    target.withdrawMoneyEt = null;
    target.withdrawAllmoney = null;
    target.withdrawAllTv = null;
    target.withdrawWithdraw = null;
    target.withdraw_lst = null;
  }
}
