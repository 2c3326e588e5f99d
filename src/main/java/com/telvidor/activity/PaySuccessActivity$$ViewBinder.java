/*
 * Wires the payment-success screen's layout into its activity. bind looks up nine views by id and
 * stores each in the matching activity field. It also hooks the two buttons' taps to the
 * activity's click method. unbind nulls the same nine fields. The fields hold real views only
 * between bind and unbind, and the activity reads them in initView and click.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id. The fake
    // status bar is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.success_back, "field 'successBack' and method 'click'");
    target.successBack = finder.castView(view, R.id.success_back, "field 'successBack'");
    // Both buttons get the same kind of debouncing listener, which swallows taps repeated in quick
    // succession and forwards the rest to click. click then tells the two buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.succ_ordernum, "field 'succOrdernum'");
    target.succOrdernum = finder.castView(view, R.id.succ_ordernum, "field 'succOrdernum'");
    view = finder.findRequiredView(source, R.id.succ_ordermoney, "field 'succOrdermoney'");
    target.succOrdermoney = finder.castView(view, R.id.succ_ordermoney, "field 'succOrdermoney'");
    view = finder.findRequiredView(source, R.id.success_watchorder, "field 'successWatchorder' and method 'click'");
    target.successWatchorder = finder.castView(view, R.id.success_watchorder, "field 'successWatchorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.successBack = null;
    target.titlebarRe = null;
    target.succOrdernum = null;
    target.succOrdermoney = null;
    target.successWatchorder = null;
  }
}
