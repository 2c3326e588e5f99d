/*
 * Binds the sort bar and shop list of ZTCMissionShopFragment for ButterKnife. bind finds and casts
 * six views by id into the fragment's fields. It routes taps on shop_zh, shop_xl_re and shop_hot
 * to the fragment's click(View), which tells them apart by id. unbind sets the six fields back to
 * null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ZTCMissionShopFragment$$ViewBinder<T extends com.telvidor.activity.fragment.ZTCMissionShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_zh, "field 'shopZh' and method 'click'");
    target.shopZh = finder.castView(view, R.id.shop_zh, "field 'shopZh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // shop_xl and its arrow image get no listener; the sales sort is triggered by tapping their
    // container, shop_xl_re.
    view = finder.findRequiredView(source, R.id.shop_xl, "field 'shopXl'");
    target.shopXl = finder.castView(view, R.id.shop_xl, "field 'shopXl'");
    view = finder.findRequiredView(source, R.id.shop_xl_img, "field 'shopXlImg'");
    target.shopXlImg = finder.castView(view, R.id.shop_xl_img, "field 'shopXlImg'");
    view = finder.findRequiredView(source, R.id.shop_xl_re, "field 'shopXlRe' and method 'click'");
    target.shopXlRe = finder.castView(view, R.id.shop_xl_re, "field 'shopXlRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_hot, "field 'shopHot' and method 'click'");
    target.shopHot = finder.castView(view, R.id.shop_hot, "field 'shopHot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fragment's initView dereferences shopLst to configure the list, so it needs this field
    // set.
    view = finder.findRequiredView(source, R.id.shop_lst, "field 'shopLst'");
    target.shopLst = finder.castView(view, R.id.shop_lst, "field 'shopLst'");
  }

  @Override
  public void unbind(T target) {
    target.shopZh = null;
    target.shopXl = null;
    target.shopXlImg = null;
    target.shopXlRe = null;
    target.shopHot = null;
    target.shopLst = null;
  }
}
