/*
 * Wires WithDrawActivity's title bar, three balance text views and withdraw button into its
 * fields. Taps on back, the right title text, withdraw and bindaccount go to its click method.
 * bind finds each id in source, casts it to the field type and stores it on target. unbind nulls
 * those fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so the layout must contain every id listed;
    // the string only labels the error.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // Unlike in the VIP screen, the right title text here is clickable.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The three balance views are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.orderwithdraw_balance, "field 'orderwithdrawBalance'");
    target.orderwithdrawBalance = finder.castView(view, R.id.orderwithdraw_balance, "field 'orderwithdrawBalance'");
    view = finder.findRequiredView(source, R.id.orderwithdraw_canwithdraw, "field 'orderwithdrawCanwithdraw'");
    target.orderwithdrawCanwithdraw = finder.castView(view, R.id.orderwithdraw_canwithdraw, "field 'orderwithdrawCanwithdraw'");
    view = finder.findRequiredView(source, R.id.orderwithdraw_blockingwithdraw, "field 'orderwithdrawBlockingwithdraw'");
    target.orderwithdrawBlockingwithdraw = finder.castView(view, R.id.orderwithdraw_blockingwithdraw, "field 'orderwithdrawBlockingwithdraw'");
    view = finder.findRequiredView(source, R.id.orderwithdraw_withdraw, "field 'orderwithdrawWithdraw' and method 'click'");
    target.orderwithdrawWithdraw = finder.castView(view, R.id.orderwithdraw_withdraw, "field 'orderwithdrawWithdraw'");
    // Debounced listeners drop rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // orderwithdraw_bindaccount is clickable but has no field, so only its listener is attached
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.orderwithdraw_bindaccount, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears the eight fields; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.orderwithdrawBalance = null;
    target.orderwithdrawCanwithdraw = null;
    target.orderwithdrawBlockingwithdraw = null;
    target.orderwithdrawWithdraw = null;
  }
}
