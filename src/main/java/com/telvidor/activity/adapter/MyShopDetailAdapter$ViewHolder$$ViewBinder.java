/*
 * ButterKnife binder for MyShopDetailAdapter.ViewHolder. bind looks up four required views in the
 * row by id and casts each one into the matching holder field, and unbind clears those fields.
 * findRequiredView fails with the quoted field description if the layout lacks an id. The holder
 * fields are package-visible so this class, in the same package, can assign them directly.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;

public class MyShopDetailAdapter$ViewHolder$$ViewBinder<T extends MyShopDetailAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_allname, "field 'itemAllname'");
        target.itemAllname = finder.castView(view, R.id.item_allname, "field 'itemAllname'");
        view = finder.findRequiredView(source, R.id.item_alledu, "field 'itemAlledu'");
        target.itemAlledu = finder.castView(view, R.id.item_alledu, "field 'itemAlledu'");
        view = finder.findRequiredView(source, R.id.item_solded, "field 'itemSolded'");
        target.itemSolded = finder.castView(view, R.id.item_solded, "field 'itemSolded'");
        view = finder.findRequiredView(source, R.id.item_lessedu, "field 'itemLessedu'");
        target.itemLessedu = finder.castView(view, R.id.item_lessedu, "field 'itemLessedu'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its references to the row's views.
        target.itemAllname = null;
        target.itemAlledu = null;
        target.itemSolded = null;
        target.itemLessedu = null;
    }
}
