/*
 * Assigns the three view fields of SelAddAdapter.ViewHolder when ButterKnife.bind is called on a
 * holder. It finds each view by its id in the row and casts it to the field's type. A required
 * view that is missing stops the bind with an error that names the field. unbind sets the same
 * three fields back to null.
 */
package com.telvidor.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class SelAddAdapter$ViewHolder$$ViewBinder<T extends SelAddAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_placename, "field 'itemPlacename'");
        target.itemPlacename = finder.castView(view, R.id.item_placename, "field 'itemPlacename'");
        view = finder.findRequiredView(source, R.id.item_address, "field 'itemAddress'");
        target.itemAddress = finder.castView(view, R.id.item_address, "field 'itemAddress'");
        view = finder.findRequiredView(source, R.id.item_sel, "field 'itemSel'");
        target.itemSel = finder.castView(view, R.id.item_sel, "field 'itemSel'");
    }

    @Override public void unbind(T target) {
        target.itemPlacename = null;
        target.itemAddress = null;
        target.itemSel = null;
    }
}
