/*
 * Binds UnfreezeActivity's eight view fields from its layout and routes taps on the title bar back
 * button and the deposit_jd button to the activity's click method. Each view is looked up by id,
 * cast to its field type and stored on the target, and unbind sets the same fields back to null.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class UnfreezeActivity$$ViewBinder<T extends UnfreezeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong type, makes findRequiredView or castView throw with the
   * quoted field description, so the layout and the field types must stay in step.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.depositAll = finder.castView(finder.findRequiredView(source, R.id.deposit_all, "field 'depositAll'"), R.id.deposit_all, "field 'depositAll'");
    target.depositCash = finder.castView(finder.findRequiredView(source, R.id.deposit_cash, "field 'depositCash'"), R.id.deposit_cash, "field 'depositCash'");
    // The button is both stored and given a debouncing listener, so a quick second tap before the
    // main thread resets the shared flag is dropped rather than calling click twice.
    view = finder.findRequiredView(source, R.id.deposit_jd, "field 'depositJd' and method 'click'");
    target.depositJd = finder.castView(view, R.id.deposit_jd, "field 'depositJd'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Listeners set in bind are not removed here; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.depositAll = null;
    target.depositCash = null;
    target.depositJd = null;
  }
}
