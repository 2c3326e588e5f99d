/*
 * Looks up the eight views of the fragment's layout by id and stores them in the fragment's
 * package-visible fields. Taps on four of those views go to the fragment's single click method.
 * bind must run after the layout is inflated and before the fragment uses any of these fields.
 * unbind nulls the same fields so the fragment stops holding the views.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ZTCMissionProFragment$$ViewBinder<T extends com.telvidor.activity.fragment.ZTCMissionProFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView fails with an error that includes
    // this description string. Binding then stops at this lookup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.pro_zh, "field 'proZh' and method 'click'");
    target.proZh = finder.castView(view, R.id.pro_zh, "field 'proZh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pro_xl, "field 'proXl' and method 'click'");
    target.proXl = finder.castView(view, R.id.pro_xl, "field 'proXl'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    // The price text and its arrow icon get no listener of their own; only pro_price_re gets one
    // for the price sort.
    view = finder.findRequiredView(source, R.id.pro_price, "field 'proPrice'");
    target.proPrice = finder.castView(view, R.id.pro_price, "field 'proPrice'");
    view = finder.findRequiredView(source, R.id.pro_price_img, "field 'proPriceImg'");
    target.proPriceImg = finder.castView(view, R.id.pro_price_img, "field 'proPriceImg'");
    view = finder.findRequiredView(source, R.id.pro_price_re, "field 'proPriceRe' and method 'click'");
    target.proPriceRe = finder.castView(view, R.id.pro_price_re, "field 'proPriceRe'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pro_change, "field 'proChange' and method 'click'");
    target.proChange = finder.castView(view, R.id.pro_change, "field 'proChange'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
  }

  /**
   * Nulls exactly the eight fields that bind set, so any use of them by the fragment after this
   * point finds null.
   */
  @Override
  public void unbind(T target) {
    target.proZh = null;
    target.proXl = null;
    target.proPrice = null;
    target.proPriceImg = null;
    target.proPriceRe = null;
    target.proChange = null;
    target.list = null;
    target.gvList = null;
  }
}
