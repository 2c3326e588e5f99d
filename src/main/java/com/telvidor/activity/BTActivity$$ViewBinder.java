/*
 * Binds BTActivity's title bar, quota labels and list to the layout with Butter Knife. bind finds
 * each id in source, casts it to the field's type and assigns it on target. The back arrow and the
 * repayment label receive debounced listeners that call target.click. unbind nulls the same
 * thirteen fields, so the activity must not use them between unbind and a new bind.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class BTActivity$$ViewBinder<T extends BTActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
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
    // A missing id throws with the quoted description, so activity_bt must contain every view
    // looked up here.
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.bt_repayment, "field 'btRepayment' and method 'click'");
    target.btRepayment = finder.castView(view, R.id.bt_repayment, "field 'btRepayment'");
    // Repayment shares the click entry point with the back arrow; click tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
    // The three quota labels and the list get no listeners; the activity sets their content from
    // presenter callbacks.
    view = finder.findRequiredView(source, R.id.bt_less, "field 'btLess'");
    target.btLess = finder.castView(view, R.id.bt_less, "field 'btLess'");
    view = finder.findRequiredView(source, R.id.bt_used, "field 'btUsed'");
    target.btUsed = finder.castView(view, R.id.bt_used, "field 'btUsed'");
    view = finder.findRequiredView(source, R.id.bt_all, "field 'btAll'");
    target.btAll = finder.castView(view, R.id.bt_all, "field 'btAll'");
    // btLst is cast to the LRecyclerView field type, so the layout view must be that class or a
    // subclass.
    view = finder.findRequiredView(source, R.id.bt_lst, "field 'btLst'");
    target.btLst = finder.castView(view, R.id.bt_lst, "field 'btLst'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; the view listeners stay attached to the detached views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.textview = null;
    target.btRepayment = null;
    target.textview2 = null;
    target.btLess = null;
    target.btUsed = null;
    target.btAll = null;
    target.btLst = null;
  }
}
