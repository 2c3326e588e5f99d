/*
 * Binds the account and security screen's views to SafeAccountActivity fields and forwards taps to
 * its click method. bind finds each view by id in the source through the Finder, casts it to the
 * field's type and stores it. The back arrow and the three safe_ rows also get a debouncing
 * listener that calls target.click. unbind sets all ten fields back to null.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class SafeAccountActivity$$ViewBinder<T extends SafeAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is a plain View, so it is stored without castView.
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
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    // titlebarRightImg and titlebarRightSearch are required views even though SafeAccountActivity
    // never reads them, so the layout must still contain both ids or bind fails.
    target.titlebarRightImg = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightSearch = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'"), R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.safe_loginpwd, "field 'safeLoginpwd' and method 'click'");
    target.safeLoginpwd = finder.castView(view, R.id.safe_loginpwd, "field 'safeLoginpwd'");
    // Rapid repeat taps on a row are suppressed, so a double tap reaches click once and opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.safe_withdrawpwd, "field 'safeWithdrawpwd' and method 'click'");
    target.safeWithdrawpwd = finder.castView(view, R.id.safe_withdrawpwd, "field 'safeWithdrawpwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.safe_zx, "field 'safeZx' and method 'click'");
    target.safeZx = finder.castView(view, R.id.safe_zx, "field 'safeZx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind; the click listeners stay attached to their views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.safeLoginpwd = null;
    target.safeWithdrawpwd = null;
    target.safeZx = null;
  }
}
