/*
 * Binds the views of the earnings screen's layout to the package-visible fields of a
 * MyEarningsActivity, wires its click handling, and clears those fields again on unbind. bind
 * looks up each view by resource id in source, casts it to the field's type and stores it on
 * target. The back arrow and the four section rows also get a listener that forwards to
 * target.click(View). unbind only nulls the fields, so it belongs after bind; the listeners stay
 * on the views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets one binder fill any subclass of MyEarningsActivity, since it only
 * touches fields declared there.
 */
public class MyEarningsActivity$$ViewBinder<T extends MyEarningsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The status bar spacer stays a plain View, so no cast is needed; the activity later resizes
    // it.
    view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar = view;
    // The description names both the field and the click method, so an error for a missing back
    // arrow reports both bindings.
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches click only once; target is captured here, which is why
    // it is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_allsy, "field 'earnimgAllsy'");
    target.earnimgAllsy = (TextView) finder.castView(view, R.id.earnimg_allsy, "field 'earnimgAllsy'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_yes_sy, "field 'earnimgYesSy'");
    target.earnimgYesSy = (TextView) finder.castView(view, R.id.earnimg_yes_sy, "field 'earnimgYesSy'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_jj_tv, "field 'earnimgJjTv'");
    target.earnimgJjTv = (TextView) finder.castView(view, R.id.earnimg_jj_tv, "field 'earnimgJjTv'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_jj_money, "field 'earnimgJjMoney'");
    target.earnimgJjMoney = (TextView) finder.castView(view, R.id.earnimg_jj_money, "field 'earnimgJjMoney'");
    // This row and the three section rows below share target.click, which tells them apart by view
    // id.
    view = (View) finder.findRequiredView(source, R.id.earnimg_jj_ll, "field 'earnimgJjLl' and method 'click'");
    target.earnimgJjLl = (AutoLinearLayout) finder.castView(view, R.id.earnimg_jj_ll, "field 'earnimgJjLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.earnimg_yj_tv, "field 'earnimgYjTv'");
    target.earnimgYjTv = (TextView) finder.castView(view, R.id.earnimg_yj_tv, "field 'earnimgYjTv'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_yj_money, "field 'earnimgYjMoney'");
    target.earnimgYjMoney = (TextView) finder.castView(view, R.id.earnimg_yj_money, "field 'earnimgYjMoney'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_yj_ll, "field 'earnimgYjLl' and method 'click'");
    target.earnimgYjLl = (AutoLinearLayout) finder.castView(view, R.id.earnimg_yj_ll, "field 'earnimgYjLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.earnimg_dp_tv, "field 'earnimgDpTv'");
    target.earnimgDpTv = (TextView) finder.castView(view, R.id.earnimg_dp_tv, "field 'earnimgDpTv'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_dp_money, "field 'earnimgDpMoney'");
    target.earnimgDpMoney = (TextView) finder.castView(view, R.id.earnimg_dp_money, "field 'earnimgDpMoney'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_dp_ll, "field 'earnimgDpLl' and method 'click'");
    target.earnimgDpLl = (AutoLinearLayout) finder.castView(view, R.id.earnimg_dp_ll, "field 'earnimgDpLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.earnimg_withdraw_tv, "field 'earnimgWithdrawTv'");
    target.earnimgWithdrawTv = (TextView) finder.castView(view, R.id.earnimg_withdraw_tv, "field 'earnimgWithdrawTv'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_withdraw_money, "field 'earnimgWithdrawMoney'");
    target.earnimgWithdrawMoney = (TextView) finder.castView(view, R.id.earnimg_withdraw_money, "field 'earnimgWithdrawMoney'");
    view = (View) finder.findRequiredView(source, R.id.earnimg_withdraw_ll, "field 'earnimgWithdrawLl' and method 'click'");
    target.earnimgWithdrawLl = (AutoLinearLayout) finder.castView(view, R.id.earnimg_withdraw_ll, "field 'earnimgWithdrawLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The list is bound without a listener; its adapter and paging are set up by the activity.
    view = (View) finder.findRequiredView(source, R.id.earnimg_lst, "field 'earnimgLst'");
    target.earnimgLst = (RecyclerView) finder.castView(view, R.id.earnimg_lst, "field 'earnimgLst'");
    view = (View) finder.findRequiredView(source, R.id.myearning_tab, "field 'myearning_tab'");
    target.myearning_tab = (TabLayout) finder.castView(view, R.id.myearning_tab, "field 'myearning_tab'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer refers to its
   * views; the click listeners set in bind are not removed and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.fake_status_bar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.earnimgAllsy = null;
    target.earnimgYesSy = null;
    target.earnimgJjTv = null;
    target.earnimgJjMoney = null;
    target.earnimgJjLl = null;
    target.earnimgYjTv = null;
    target.earnimgYjMoney = null;
    target.earnimgYjLl = null;
    target.earnimgDpTv = null;
    target.earnimgDpMoney = null;
    target.earnimgDpLl = null;
    target.earnimgWithdrawTv = null;
    target.earnimgWithdrawMoney = null;
    target.earnimgWithdrawLl = null;
    target.earnimgLst = null;
    target.myearning_tab = null;
  }
}
