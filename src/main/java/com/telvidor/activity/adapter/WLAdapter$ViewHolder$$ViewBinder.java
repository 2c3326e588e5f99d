/*
 * Fills the four view fields of a WLAdapter.ViewHolder from an inflated row and clears them again.
 * bind looks up each view by id in source and casts the text views. unbind sets the same fields
 * back to null so the holder no longer holds on to them.
 */
package com.telvidor.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvidor.R;

public class WLAdapter$ViewHolder$$ViewBinder<T extends WLAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // row layout must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.log_todate, "field 'logTodate'");
        target.logTodate = (TextView) finder.castView(view, R.id.log_todate, "field 'logTodate'");
        view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
        target.imageview = (TextView) finder.castView(view, R.id.imageview, "field 'imageview'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // line is declared as a plain View, so it is assigned without a cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.log_add, "field 'logAdd'");
        target.logAdd = (TextView) finder.castView(view, R.id.log_add, "field 'logAdd'");
    }


    @Override
    public void unbind(T target) {

        target.logTodate = null;
        target.imageview = null;
        target.line = null;
        target.logAdd = null;

    }
}
