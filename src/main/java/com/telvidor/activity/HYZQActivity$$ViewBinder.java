/*
 * Connects the views of an HYZQActivity layout to the activity's fields. bind looks up each view
 * by resource id in the source through the ButterKnife finder, casts it to the field's type,
 * stores it on the target, and hooks the back button to the activity's click method. unbind clears
 * the same five fields, so the activity keeps no references to the views afterwards.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;

public class HYZQActivity$$ViewBinder<T extends HYZQActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;
        // The description names both the field and the click method, so a missing back button
        // reports both uses in the lookup failure.
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // Back-button taps pass through a debouncing listener into target.click, which closes the
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.click(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (LRecyclerView) finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {

        // Each field set in bind is nulled here; a field added to bind needs a matching line here.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.list = null;

    }

}
