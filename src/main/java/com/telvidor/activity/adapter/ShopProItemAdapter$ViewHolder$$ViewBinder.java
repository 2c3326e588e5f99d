/*
 * Connects the ShopProItemAdapter row holder to its layout. bind looks up seven views by id,
 * including a RoundImageView3 and two AutoLinearLayout views, and stores each one cast to its
 * field type. unbind sets the same seven fields back to null.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopProItemAdapter$ViewHolder$$ViewBinder<T extends ShopProItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required. A row layout that lacks one of these ids, or holds a
    // different view type, makes binding fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = (RoundImageView3) finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = (TextView) finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = (TextView) finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (AutoLinearLayout) finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.item_paied, "field 'itemPaied'");
    target.itemPaied = (TextView) finder.castView(view, R.id.item_paied, "field 'itemPaied'");
    view = finder.findRequiredView(source, R.id.item_buynow, "field 'itemBuynow'");
    target.itemBuynow = (TextView) finder.castView(view, R.id.item_buynow, "field 'itemBuynow'");
    view = finder.findRequiredView(source, R.id.item_ll, "field 'itemLl'");
    target.itemLl = (AutoLinearLayout) finder.castView(view, R.id.item_ll, "field 'itemLl'");
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemImg = null;
    target.itemTitle = null;
    target.itemPrice = null;
    target.linearlayout = null;
    target.itemPaied = null;
    target.itemBuynow = null;
    target.itemLl = null;
  }
}
