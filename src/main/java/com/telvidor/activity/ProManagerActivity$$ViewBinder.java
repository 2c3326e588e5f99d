/*
 * Binds the product-management screen's views onto a ProManagerActivity: each view is found by id
 * in the source, cast to its field type and stored on the target. Five views get debouncing
 * listeners that all call the single click method, which tells them apart by id: the back arrow,
 * the right-hand title text and the three filter tabs. unbind nulls all nine fields, but the
 * listeners stay on the views.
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

public class ProManagerActivity$$ViewBinder<T extends com.telvidor.activity.ProManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar needs no castView step because its field is a plain View.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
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
    // Unlike the kind screen's binder, this right-hand text view is clickable, because the
    // activity uses it to open the add-product screen.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    // The three filter tabs share one handler, and click tells them apart by view id.
    view = finder.findRequiredView(source, R.id.manager_allpro, "field 'managerAllpro' and method 'click'");
    target.managerAllpro = finder.castView(view, R.id.manager_allpro, "field 'managerAllpro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manager_onsold, "field 'managerOnsold' and method 'click'");
    target.managerOnsold = finder.castView(view, R.id.manager_onsold, "field 'managerOnsold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manager_offline, "field 'managerOffline' and method 'click'");
    target.managerOffline = finder.castView(view, R.id.manager_offline, "field 'managerOffline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list is bound without a listener, and the activity drives its content and refreshing
    // through manager_lst().
    view = finder.findRequiredView(source, R.id.manager_lst, "field 'managerLst'");
    target.managerLst = finder.castView(view, R.id.manager_lst, "field 'managerLst'");
  }

  /**
   * Clearing the fields drops the target's references to the views, while the click listeners set
   * in bind stay on those views.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.managerAllpro = null;
    target.managerOnsold = null;
    target.managerOffline = null;
    target.managerLst = null;
  }
}
