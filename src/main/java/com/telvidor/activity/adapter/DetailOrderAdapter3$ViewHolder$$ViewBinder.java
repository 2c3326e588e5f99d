/*
 * Binds DetailOrderAdapter3.ViewHolder fields to the views of a row and releases them. It uses the
 * same ids as the DetailOrderAdapter2 holder but different field names: item_img goes to
 * itemShopimg, item_name to itemTitle, ite_count to itemCount, item_price to itemPrice and item_sx
 * to item_desc. unbind sets all five fields back to null.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;

public class DetailOrderAdapter3$ViewHolder$$ViewBinder<T extends DetailOrderAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time with the field named in the message, so item_childitem2,
    // which DetailOrderAdapter3 inflates, must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemShopimg'");
    // Casting to ImageView accepts any ImageView subclass placed at item_img.
    target.itemShopimg = finder.<ImageView>castView(view, R.id.item_img, "field 'itemShopimg'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemTitle'");
    target.itemTitle = finder.<TextView>castView(view, R.id.item_name, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.ite_count, "field 'itemCount'");
    target.itemCount = finder.<TextView>castView(view, R.id.ite_count, "field 'itemCount'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'");
    target.itemPrice = finder.<TextView>castView(view, R.id.item_price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.item_sx, "field 'item_desc'");
    target.item_desc = finder.<TextView>castView(view, R.id.item_sx, "field 'item_desc'");
  }

  @Override public void unbind(T target) {
    target.itemShopimg = null;
    target.itemTitle = null;
    target.itemCount = null;
    target.itemPrice = null;
    target.item_desc = null;
  }
}
