/*
 * Assigns the five view fields of SelAddressAdapter.ViewHolder during ButterKnife.bind. It looks
 * up the default tag, name, phone, address and editor views by id in the row. Each view is cast to
 * its field's type, and a missing view stops the bind with an error that names the field. unbind
 * sets all five fields back to null so the holder no longer keeps the row's views.
 */
package com.telvidor.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class SelAddressAdapter$ViewHolder$$ViewBinder<T extends SelAddressAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_isdefault, "field 'item_isdefault'");
        target.item_isdefault = finder.castView(view, R.id.item_isdefault, "field 'item_isdefault'");
        view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
        target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
        view = finder.findRequiredView(source, R.id.item_phone, "field 'itemPhone'");
        target.itemPhone = finder.castView(view, R.id.item_phone, "field 'itemPhone'");
        view = finder.findRequiredView(source, R.id.item_address, "field 'itemAddress'");
        target.itemAddress = finder.castView(view, R.id.item_address, "field 'itemAddress'");
        view = finder.findRequiredView(source, R.id.item_editor, "field 'itemEditor'");
        target.itemEditor = finder.castView(view, R.id.item_editor, "field 'itemEditor'");
    }

    @Override public void unbind(T target) {
        target.item_isdefault = null;
        target.itemName = null;
        target.itemPhone = null;
        target.itemAddress = null;
        target.itemEditor = null;
    }
}
