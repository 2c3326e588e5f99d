/*
 * Binds the shop settings screen's views into the fields of a ShopSettingActivity and sends clicks
 * on four of them to its click method. bind looks up each view by id through the Finder and stores
 * it, cast to the field's type, in the target. The back, change-shop, change-freight and
 * set-address views each get a debouncing listener that passes the tapped view to target.click,
 * which tells them apart by id. unbind clears the fields that bind filled, so it belongs after
 * bind.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ShopSettingActivity$$ViewBinder<T extends ShopSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in the error message, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener ignores a repeat tap delivered before the main thread's next pass,
    // so a quick double tap on back calls finish once.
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
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.shopsetting_changeshop, "field 'shopsettingChangeshop' and method 'click'");
    target.shopsettingChangeshop = finder.castView(view, R.id.shopsetting_changeshop, "field 'shopsettingChangeshop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopsetting_changefreight, "field 'shopsettingChangefreight' and method 'click'");
    target.shopsettingChangefreight = finder.castView(view, R.id.shopsetting_changefreight, "field 'shopsettingChangefreight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The set-address view gets only a listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.shopsettingSetAddress, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the same nine fields that bind assigned; the click listeners stay attached to the
    // views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.shopsettingChangeshop = null;
    target.shopsettingChangefreight = null;
  }
}
