/*
 * Connects the views of the ZTCOrderActivity layout to the activity's fields, and routes clicks on
 * the back button and the order-list button to the activity's click method. bind looks up each id
 * in the source, casts it where the field has a narrower type, and assigns it. unbind clears the
 * same fields so the activity no longer holds its views. bind must run before the activity reads
 * any of these fields.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCOrderActivity$$ViewBinder<T extends ZTCOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is declared as a plain View, so it is assigned without a cast, unlike the
    // fields below.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap on back reaches
    // click only once.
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
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.ztcorders_counts, "field 'ztcordersCounts'");
    target.ztcordersCounts = finder.castView(view, R.id.ztcorders_counts, "field 'ztcordersCounts'");
    view = finder.findRequiredView(source, R.id.ztcorders_money, "field 'ztcordersMoney'");
    target.ztcordersMoney = finder.castView(view, R.id.ztcorders_money, "field 'ztcordersMoney'");
    // The LRecyclerView is bound here; the activity sets its adapter and listeners later in
    // initView.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // This button is looked up only to attach the click listener. No field holds it, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ztcorderlst_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the eight fields that bind assigned.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.ztcordersCounts = null;
    target.ztcordersMoney = null;
    target.list = null;
  }
}
