/*
 * Connects SearchProFragment's layout to its fields and its click handler. pro_zh, pro_xl and
 * pro_change are each stored in a field and also get a listener; pro_price, pro_price_img, pro_lst
 * and pro_gvlst are only stored; pro_price_re only gets a listener. Every listener is a
 * DebouncingOnClickListener that passes the tapped view to target.click, which tells the views
 * apart by ID. If a required view is missing from the layout, bind fails with the quoted
 * description.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class SearchProFragment$$ViewBinder<T extends SearchProFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pro_zh, "field 'proZh' and method 'click'");
    target.proZh = finder.castView(view, R.id.pro_zh, "field 'proZh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pro_xl, "field 'proXl' and method 'click'");
    target.proXl = finder.castView(view, R.id.pro_xl, "field 'proXl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pro_price, "field 'proPrice'");
    target.proPrice = finder.castView(view, R.id.pro_price, "field 'proPrice'");
    view = finder.findRequiredView(source, R.id.pro_price_img, "field 'proPriceImg'");
    target.proPriceImg = finder.castView(view, R.id.pro_price_img, "field 'proPriceImg'");
    view = finder.findRequiredView(source, R.id.pro_lst, "field 'proLst'");
    target.proLst = finder.castView(view, R.id.pro_lst, "field 'proLst'");
    view = finder.findRequiredView(source, R.id.pro_change, "field 'pro_change' and method 'click'");
    target.pro_change = finder.castView(view, R.id.pro_change, "field 'pro_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pro_gvlst, "field 'pro_gvlst'");
    target.pro_gvlst = finder.castView(view, R.id.pro_gvlst, "field 'pro_gvlst'");
    // pro_price_re has no field; the price header is reached only through this listener.
    view = finder.findRequiredView(source, R.id.pro_price_re, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the seven field references; the click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.proZh = null;
    target.proXl = null;
    target.proPrice = null;
    target.proPriceImg = null;
    target.proLst = null;
    target.pro_change = null;
    target.pro_gvlst = null;
  }
}
