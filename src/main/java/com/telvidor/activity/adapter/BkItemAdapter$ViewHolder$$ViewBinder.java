/*
 * Connects a BkItemAdapter.ViewHolder to the views of one inflated row. bind looks up each view by
 * id in the source and stores it, cast, in the holder's matching field, and unbind clears those
 * fields again. bind must run before any holder field is read, since until then every field is
 * null.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

public class BkItemAdapter$ViewHolder$$ViewBinder<T extends BkItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field in that error. castView then casts the found view to the field's
        // declared type.
        target.itemImg = (RoundImageView3) finder.castView((View) finder.findRequiredView(source, R.id.item_img, "field 'itemImg'"), R.id.item_img, "field 'itemImg'");
        target.itemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
        target.itemDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_desc, "field 'itemDesc'"), R.id.item_desc, "field 'itemDesc'");
        target.itemPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'");
        target.linearlayout = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
        target.itemBuycount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_buycount, "field 'itemBuycount'"), R.id.item_buycount, "field 'itemBuycount'");
        target.itemBuynow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_buynow, "field 'itemBuynow'"), R.id.item_buynow, "field 'itemBuynow'");
        target.itemLl = (AutoLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_ll, "field 'itemLl'"), R.id.item_ll, "field 'itemLl'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field to null drops the holder's references to the row's views, so they
        // are not kept alive through the holder.
        target.itemImg = null;
        target.itemTitle = null;
        target.itemDesc = null;
        target.itemPrice = null;
        target.linearlayout = null;
        target.itemBuycount = null;
        target.itemBuynow = null;
        target.itemLl = null;

    }
}
