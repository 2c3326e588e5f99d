/*
 * Binds the eleven views of a LoginOutActivity and attaches click listeners to three of them: the
 * back button, the notice link and the cancel button, all forwarding to the target's click method.
 * The checkbox gets no listener here; the activity reads its checked state when the cancel button
 * is tapped. fakeStatusBar is stored as a plain View without a cast. unbind nulls the same eleven
 * fields and leaves the listeners on the views.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class LoginOutActivity$$ViewBinder<T extends LoginOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids makes bind fail with the
    // quoted field name in the message.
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
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.loginout_canwithdraw, "field 'loginoutCanwithdraw'");
    target.loginoutCanwithdraw = finder.castView(view, R.id.loginout_canwithdraw, "field 'loginoutCanwithdraw'");
    view = finder.findRequiredView(source, R.id.loginout_check, "field 'loginoutCheck'");
    target.loginoutCheck = finder.castView(view, R.id.loginout_check, "field 'loginoutCheck'");
    // The notice link and the cancel button both forward to click; the activity tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.loginout_zxxy, "field 'loginoutZxxy' and method 'click'");
    target.loginoutZxxy = finder.castView(view, R.id.loginout_zxxy, "field 'loginoutZxxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on the cancel
    // button reaches click once.
    view = finder.findRequiredView(source, R.id.loginout_btn, "field 'loginoutBtn' and method 'click'");
    target.loginoutBtn = finder.castView(view, R.id.loginout_btn, "field 'loginoutBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.loginoutCanwithdraw = null;
    target.loginoutCheck = null;
    target.loginoutZxxy = null;
    target.loginoutBtn = null;
  }
}
