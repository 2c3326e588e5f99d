/*
 * Connects the nine views of a BDProItemAdapter product row to the fields of its ViewHolder. bind
 * finds each id in the row, casts it to the field's type and assigns it. unbind nulls the same
 * fields. Every lookup uses findRequiredView, so the row layout must contain all nine ids, or
 * binding fails with an exception.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

public class BDProItemAdapter$ViewHolder$$ViewBinder<T extends BDProItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // itemImg is cast to the RoundImageView3 type declared in the ViewHolder.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'");
    target.itemDesc = finder.castView(view, R.id.item_desc, "field 'itemDesc'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.item_solded, "field 'itemSolded'");
    target.itemSolded = finder.castView(view, R.id.item_solded, "field 'itemSolded'");
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.item_addshoppingcart, "field 'itemAddshoppingcart'");
    target.itemAddshoppingcart = finder.castView(view, R.id.item_addshoppingcart, "field 'itemAddshoppingcart'");
    // itemLl is the view that BDProItemAdapter attaches its row click listener to.
    view = finder.findRequiredView(source, R.id.item_ll, "field 'itemLl'");
    target.itemLl = finder.castView(view, R.id.item_ll, "field 'itemLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the nine fields that bind assigned, in the same order.
    target.itemImg = null;
    target.itemTitle = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.linearlayout = null;
    target.itemSolded = null;
    target.imageview = null;
    target.itemAddshoppingcart = null;
    target.itemLl = null;
  }
}
