/*
 * Wires SearchShopFragment's views from the inflated layout. bind looks up each required view by
 * id, casts it into the matching target field, and for three of the ids attaches a listener that
 * forwards to target.click. unbind nulls the same six fields, so the fragment drops its view
 * references.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchShopFragment$$ViewBinder<T extends SearchShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.shop_zh, "field 'shopZh' and method 'click'");
    target.shopZh = finder.castView(view, R.id.shop_zh, "field 'shopZh'");
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // leads to one call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_xl, "field 'shopXl'");
    target.shopXl = finder.castView(view, R.id.shop_xl, "field 'shopXl'");
    view = finder.findRequiredView(source, R.id.shop_xl_img, "field 'shopXlImg'");
    target.shopXlImg = finder.castView(view, R.id.shop_xl_img, "field 'shopXlImg'");
    // The listener goes on the shop_xl_re container. shop_xl and shop_xl_img are bound only as
    // fields, so that click can recolor the text and swap the image.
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
