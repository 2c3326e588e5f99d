/*
 * Wires ApplyWithDrawingActivity's fields and click handler to its layout with Butter Knife. bind
 * resolves each id in source, casts it to the field's type and assigns it to target. It attaches
 * debounced listeners that forward to target.click for the back arrow and the confirm button.
 * unbind sets all thirteen fields back to null. Besides the views shared with the success screen's
 * binder, it binds an image and a state label, so this layout must include succ_img and
 * succ_state.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ApplyWithDrawingActivity$$ViewBinder<T extends com.telvidor.activity.ApplyWithDrawingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its quoted description if the id is missing from the layout, and
    // castView throws if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Forwards the tapped view to click, which picks its action from the view id.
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
    view = finder.findRequiredView(source, R.id.succ_money, "field 'succMoney'");
    target.succMoney = finder.castView(view, R.id.succ_money, "field 'succMoney'");
    view = finder.findRequiredView(source, R.id.succ_withmoney, "field 'succWithmoney'");
    target.succWithmoney = finder.castView(view, R.id.succ_withmoney, "field 'succWithmoney'");
    view = finder.findRequiredView(source, R.id.succ_account, "field 'succAccount'");
    target.succAccount = finder.castView(view, R.id.succ_account, "field 'succAccount'");
    view = finder.findRequiredView(source, R.id.succ_date, "field 'succDate'");
    target.succDate = finder.castView(view, R.id.succ_date, "field 'succDate'");
    view = finder.findRequiredView(source, R.id.succ_confim, "field 'succConfim' and method 'click'");
    target.succConfim = finder.castView(view, R.id.succ_confim, "field 'succConfim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The activity fills these two views, the icon and the status text, when the withdrawal detail
    // arrives.
    view = finder.findRequiredView(source, R.id.succ_img, "field 'succ_img'");
    target.succ_img = finder.castView(view, R.id.succ_img, "field 'succ_img'");
    view = finder.findRequiredView(source, R.id.succ_state, "field 'succ_state'");
    target.succ_state = finder.castView(view, R.id.succ_state, "field 'succ_state'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above, in the same order, so nothing keeps the old view tree
    // reachable through the activity after unbinding.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.succMoney = null;
    target.succWithmoney = null;
    target.succAccount = null;
    target.succDate = null;
    target.succConfim = null;
    target.succ_img = null;
    target.succ_state = null;
  }
}
