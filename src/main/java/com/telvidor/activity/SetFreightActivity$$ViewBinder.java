/*
 * Binds the views of SetFreightActivity's layout to its fields with ButterKnife and sends taps on
 * the back image, the add-area button and the submit button to the activity's single click method.
 * bind looks up each view by id through the Finder, casts it to the field's type and stores it on
 * the target, and unbind sets to null every field that bind filled.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets one binder serve SetFreightActivity and any subclass, since every field
 * it writes is declared on SetFreightActivity.
 */
public class SetFreightActivity$$ViewBinder<T extends SetFreightActivity> implements ButterKnife.ViewBinder<T> {
    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A single scratch variable is reused for each lookup; only the value from the latest
        // findRequiredView is live at any time.
        View view;

        // fakeStatusBar is typed as a plain View, so it needs no castView step.
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;

        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        // The uncast view is kept in view so the listener below is attached to the same object
        // stored in titlebarBack.
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
        // been dispatched, so a quick double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same click method, which tells them apart by view
                // id.
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");

        target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");

        view = (View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");

        target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");

        view = (View) finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");

        target.titlebarRightImg = (ImageView) finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");

        view = (View) finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");

        target.titlebarRightSearch = (ImageView) finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");

        view = (View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");

        target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");

        view = (View) finder.findRequiredView(source, R.id.setfreight_title, "field 'setfreightTitle'");

        target.setfreightTitle = (EditText) finder.castView(view, R.id.setfreight_title, "field 'setfreightTitle'");

        view = (View) finder.findRequiredView(source, R.id.setfreight_addarea, "field 'setfreightAddarea' and method 'click'");
        target.setfreightAddarea = (Button) finder.castView(view, R.id.setfreight_addarea, "field 'setfreightAddarea'");
        // Each tap on this button opens the province popup in append mode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.setfreight_btn, "field 'setfreightBtn' and method 'click'");
        target.setfreightBtn = (Button) finder.castView(view, R.id.setfreight_btn, "field 'setfreightBtn'");
        // Debouncing matters most here, because each accepted tap on this button can send one add
        // or edit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.setfreight_lst, "field 'setfreight_lst'");

        // The list is stored here, and initView later gives it its layout manager and adapter.
        target.setfreight_lst = (RecyclerView) finder.castView(view, R.id.setfreight_lst, "field 'setfreight_lst'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is cleared here.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRightImg = null;
        target.titlebarRightSearch = null;
        target.titlebarRe = null;
        target.setfreightTitle = null;
        target.setfreightAddarea = null;
        target.setfreightBtn = null;
        target.setfreight_lst = null;

    }

}
