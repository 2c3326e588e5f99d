/*
 * Wires TelviDorFragment to its inflated layout for ButterKnife. bind looks up each view by id in
 * source, casts it to the field's declared type and stores it on target. It also hooks five
 * clickable ids to the fragment's single click(View) method. unbind reverses only the field
 * assignments, setting all 22 fields back to null. So bind must run before the fragment reads any
 * field, and the fields hold null again after unbind.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

/**
 * Binds every view in TelviDorFragment's layout. findRequiredView fails at bind time if any of these
 * ids is missing from the layout.
 */
public class TelviDorFragment$$ViewBinder<T extends com.telvidor.activity.fragment.TelviDorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // fakeStatusBar is declared as a plain View, so it is stored without castView; every other
    // field goes through castView to reach its widget type.
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.ztc_headimg, "field 'ztcHeadimg'");
    target.ztcHeadimg = finder.castView(view, R.id.ztc_headimg, "field 'ztcHeadimg'");
    view = finder.findRequiredView(source, R.id.ztc_shopname, "field 'ztcShopname'");
    target.ztcShopname = finder.castView(view, R.id.ztc_shopname, "field 'ztcShopname'");
    view = finder.findRequiredView(source, R.id.ztc_progress, "field 'ztcProgress'");
    target.ztcProgress = finder.castView(view, R.id.ztc_progress, "field 'ztcProgress'");
    view = finder.findRequiredView(source, R.id.ztc_upneed, "field 'ztcUpneed'");
    target.ztcUpneed = finder.castView(view, R.id.ztc_upneed, "field 'ztcUpneed'");
    // The description names both the field and the method because this id feeds both; the view
    // found here is the same object that gets the listener just below.
    view = finder.findRequiredView(source, R.id.ztc_order1, "field 'ztcOrder1' and method 'click'");
    target.ztcOrder1 = finder.castView(view, R.id.ztc_order1, "field 'ztcOrder1'");
    // Each clickable view gets its own DebouncingOnClickListener, which filters rapid repeat taps
    // and then forwards the view to target.click, where the view id picks the branch; target is
    // final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ztc_order2, "field 'ztcOrder2' and method 'click'");
    target.ztcOrder2 = finder.castView(view, R.id.ztc_order2, "field 'ztcOrder2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebar_back'");
    target.titlebar_back = finder.castView(view, R.id.titlebar_back, "field 'titlebar_back'");
    view = finder.findRequiredView(source, R.id.ztc_unopen_re, "field 'ztc_unopen_re'");
    target.ztc_unopen_re = finder.castView(view, R.id.ztc_unopen_re, "field 'ztc_unopen_re'");
    view = finder.findRequiredView(source, R.id.ztc_unopen, "field 'ztc_unopen' and method 'click'");
    target.ztc_unopen = finder.castView(view, R.id.ztc_unopen, "field 'ztc_unopen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ztc_unopen_tv, "field 'ztc_unopen_tv'");
    target.ztc_unopen_tv = finder.castView(view, R.id.ztc_unopen_tv, "field 'ztc_unopen_tv'");
    view = finder.findRequiredView(source, R.id.ztc_xieyi_sc, "field 'ztc_xieyi_sc'");
    target.ztc_xieyi_sc = finder.castView(view, R.id.ztc_xieyi_sc, "field 'ztc_xieyi_sc'");
    view = finder.findRequiredView(source, R.id.ztc_jump, "field 'ztc_jump' and method 'click'");
    target.ztc_jump = finder.castView(view, R.id.ztc_jump, "field 'ztc_jump'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ztc_ratingbar, "field 'ztc_ratingbar'");
    target.ztc_ratingbar = finder.castView(view, R.id.ztc_ratingbar, "field 'ztc_ratingbar'");
    view = finder.findRequiredView(source, R.id.ztc_re2, "field 'ztc_re2'");
    target.ztc_re2 = finder.castView(view, R.id.ztc_re2, "field 'ztc_re2'");
    view = finder.findRequiredView(source, R.id.openshop_alledu, "field 'openshopAlledu'");
    target.openshopAlledu = finder.castView(view, R.id.openshop_alledu, "field 'openshopAlledu'");
    view = finder.findRequiredView(source, R.id.openshop_solded, "field 'openshopSolded'");
    target.openshopSolded = finder.castView(view, R.id.openshop_solded, "field 'openshopSolded'");
    view = finder.findRequiredView(source, R.id.openshop_lessedu, "field 'openshopLessedu'");
    target.openshopLessedu = finder.castView(view, R.id.openshop_lessedu, "field 'openshopLessedu'");
    view = finder.findRequiredView(source, R.id.ztc_order_re2, "field 'ztc_order_re2'");
    target.ztc_order_re2 = finder.castView(view, R.id.ztc_order_re2, "field 'ztc_order_re2'");
    view = finder.findRequiredView(source, R.id.ztc_less1, "field 'ztc_less1'");
    target.ztc_less1 = finder.castView(view, R.id.ztc_less1, "field 'ztc_less1'");
    view = finder.findRequiredView(source, R.id.ztc_less2, "field 'ztc_less2'");
    target.ztc_less2 = finder.castView(view, R.id.ztc_less2, "field 'ztc_less2'");
    // linearlayout is looked up only to attach its click listener and has no field, so unbind has
    // nothing to clear for it and its listener stays on the view.
    view = finder.findRequiredView(source, R.id.linearlayout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarTitle = null;
    target.ztcHeadimg = null;
    target.ztcShopname = null;
    target.ztcProgress = null;
    target.ztcUpneed = null;
    target.ztcOrder1 = null;
    target.ztcOrder2 = null;
    target.titlebar_back = null;
    target.ztc_unopen_re = null;
    target.ztc_unopen = null;
    target.ztc_unopen_tv = null;
    target.ztc_xieyi_sc = null;
    target.ztc_jump = null;
    target.ztc_ratingbar = null;
    target.ztc_re2 = null;
    target.openshopAlledu = null;
    target.openshopSolded = null;
    target.openshopLessedu = null;
    target.ztc_order_re2 = null;
    target.ztc_less1 = null;
    target.ztc_less2 = null;
  }
}
