/*
 * Connects ApplyWithDrawSuccActivity's view fields and its click handler to the inflated layout
 * through Butter Knife. bind looks up each view by resource id in source, casts it to the field's
 * declared type and stores it on target. Two of the views also get a listener that forwards to
 * target.click. unbind clears the same eleven fields, so bind must run before the activity touches
 * them, and unbind undoes exactly what bind assigned.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ApplyWithDrawSuccActivity$$ViewBinder<T extends com.telvidor.activity.ApplyWithDrawSuccActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so the layout
    // must contain every view listed here. fakeStatusBar is a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debounced listener passes the clicked view to target.click, which tells the back arrow
    // and the confirm button apart by id.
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
    // The confirm button is the second of the two views that route to click; the same view serves
    // as the field and the listener host.
    view = finder.findRequiredView(source, R.id.succ_confim, "field 'succConfim' and method 'click'");
    target.succConfim = finder.castView(view, R.id.succ_confim, "field 'succConfim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field assigned in bind so the activity keeps no references to views of a
    // released layout; the listeners set on the views are not removed here.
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
  }
}
