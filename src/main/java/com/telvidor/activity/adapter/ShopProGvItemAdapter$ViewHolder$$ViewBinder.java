/*
 * Connects the ShopProGvItemAdapter row holder to its layout. bind looks up five views by id in
 * the source view and stores each one, cast to its field's type, in the holder; unbind clears the
 * same five fields.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;

public class ShopProGvItemAdapter$ViewHolder$$ViewBinder<T extends ShopProGvItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the row layout lacks the id, or the view has another type, the
    // library reports the quoted field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.item_proname, "field 'itemProname'");
    target.itemProname = (TextView) finder.castView(view, R.id.item_proname, "field 'itemProname'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = (TextView) finder.castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_paied, "field 'itemPaied'");
    target.itemPaied = (TextView) finder.castView(view, R.id.item_paied, "field 'itemPaied'");
    view = finder.findRequiredView(source, R.id.item_buynow, "field 'itemBuynow'");
    target.itemBuynow = (TextView) finder.castView(view, R.id.item_buynow, "field 'itemBuynow'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'item_img'");
    target.item_img = (ImageView) finder.castView(view, R.id.item_img, "field 'item_img'");
  }

  @Override public void unbind(T target) {
    target.itemProname = null;
    target.itemPrice = null;
    target.itemPaied = null;
    target.itemBuynow = null;
    target.item_img = null;
  }
}
