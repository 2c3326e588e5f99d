/*
 * Wires VipActivity's title bar, membership text views, tab strip and content view into its
 * fields. Taps on the back icon and vip_update go to its click method. bind finds each view in
 * source by id, casts it where the field has a narrower type and stores it on target. unbind nulls
 * every field it set.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is a plain View field, so no cast is needed.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // findRequiredView throws if an id is absent from the layout, so each id here must exist in
    // the inflated view tree.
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
    // titlebar_right_tv is only stored here; unlike in the withdraw screen it gets no click
    // listener.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.vip_level, "field 'vipLevel'");
    target.vipLevel = finder.castView(view, R.id.vip_level, "field 'vipLevel'");
    view = finder.findRequiredView(source, R.id.vip_enddate, "field 'vipEnddate'");
    target.vipEnddate = finder.castView(view, R.id.vip_enddate, "field 'vipEnddate'");
    view = finder.findRequiredView(source, R.id.vip_cc, "field 'vipCc'");
    target.vipCc = finder.castView(view, R.id.vip_cc, "field 'vipCc'");
    // Clicks are debounced, so a fast second tap is dropped rather than calling click twice.
    view = finder.findRequiredView(source, R.id.vip_update, "field 'vipUpdate' and method 'click'");
    target.vipUpdate = finder.castView(view, R.id.vip_update, "field 'vipUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_tab, "field 'vipTab'");
    target.vipTab = finder.castView(view, R.id.vip_tab, "field 'vipTab'");
    view = finder.findRequiredView(source, R.id.vip_content, "field 'vipContent'");
    target.vipContent = finder.castView(view, R.id.vip_content, "field 'vipContent'");
  }

  /**
   * Only the fields are cleared; the listeners on the two clickable views remain.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.vipLevel = null;
    target.vipEnddate = null;
    target.vipCc = null;
    target.vipUpdate = null;
    target.vipTab = null;
    target.vipContent = null;
  }
}
