/*
 * Assigns the selection icon, the way label and the number field of SelWithDrawAdapter.ViewHolder
 * during ButterKnife.bind. Each view is found by id and cast, and a missing view stops the bind
 * with an error that names the field. unbind sets all three fields back to null.
 */
package com.telvidor.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class SelWithDrawAdapter$ViewHolder$$ViewBinder<T extends SelWithDrawAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_selimg, "field 'itemSelimg'");
        target.itemSelimg = finder.castView(view, R.id.item_selimg, "field 'itemSelimg'");
        view = finder.findRequiredView(source, R.id.item_way, "field 'itemWay'");
        target.itemWay = finder.castView(view, R.id.item_way, "field 'itemWay'");
        view = finder.findRequiredView(source, R.id.item_no, "field 'itemNo'");
        target.itemNo = finder.castView(view, R.id.item_no, "field 'itemNo'");
    }

    @Override public void unbind(T target) {
        target.itemSelimg = null;
        target.itemWay = null;
        target.itemNo = null;
    }
}
