/*
 * Fills the fields of DetailOrderAdapter2.ViewHolder from a row view and clears them again. bind
 * looks up item_img, item_name, item_sx, item_price and ite_count and casts each to its field's
 * type, and unbind sets the same five fields back to null. ButterKnife.bind in the holder's
 * constructor finds this class by its name, so the name has to match the holder class.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView2;

public class DetailOrderAdapter2$ViewHolder$$ViewBinder<T extends DetailOrderAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when an id is missing, so every layout
    // passed to the holder needs all five ids.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.<RoundImageView2>castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.<TextView>castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_sx, "field 'itemSx'");
    target.itemSx = finder.<TextView>castView(view, R.id.item_sx, "field 'itemSx'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.<TextView>castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.ite_count, "field 'iteCount'");
    target.iteCount = finder.<TextView>castView(view, R.id.ite_count, "field 'iteCount'");
  }

  @Override public void unbind(T target) {
    target.itemImg = null;
    target.itemName = null;
    target.itemSx = null;
    target.itemPrice = null;
    target.iteCount = null;
  }
}
