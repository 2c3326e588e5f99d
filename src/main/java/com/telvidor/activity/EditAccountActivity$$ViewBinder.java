/*
 * Binds the views of the account editing screen from the given source into the target activity's
 * fields, and routes clicks on the back and submit buttons to the activity's single click method;
 * unbind clears every bound field. bind must run after the layout is inflated, and the layout has
 * to contain all eleven ids, including title bar views the activity does not otherwise use.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("ALL")
public class EditAccountActivity$$ViewBinder<T extends EditAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView throws when its id is missing, and castView throws when the view
        // is not of the field's type, so a layout mismatch surfaces here during bind.
        view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // Both listeners forward to the same click method, which tells the back and submit buttons
        // apart by view id, so a new clickable view needs both a listener here and a branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
        view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
        target.titlebarRightImg = (ImageView) finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
        view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
        target.titlebarRightSearch = (ImageView) finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
        view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.edit_aliaccount, "field 'editAliaccount'");
        target.editAliaccount = (EditText) finder.castView(view, R.id.edit_aliaccount, "field 'editAliaccount'");
        view = finder.findRequiredView(source, R.id.edit_confimaliaccount, "field 'editConfimaliaccount'");
        target.editConfimaliaccount = (EditText) finder.castView(view, R.id.edit_confimaliaccount, "field 'editConfimaliaccount'");
        view = finder.findRequiredView(source, R.id.edit_submit, "field 'editSubmit' and method 'click'");
        target.editSubmit = (Button) finder.castView(view, R.id.edit_submit, "field 'editSubmit'");
        // The submit listener is debounced too, filtering rapid repeat taps before click runs its
        // checks and calls the presenter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_realname, "field 'edit_realname'");
        target.edit_realname = (EditText) finder.castView(view, R.id.edit_realname, "field 'edit_realname'");
    }

    /**
     * Clearing each field lets the activity release its views; any use of these fields after
     * unbind finds null.
     */
    @Override
    public void unbind(T target) {
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRightImg = null;
        target.titlebarRightSearch = null;
        target.titlebarRe = null;
        target.editAliaccount = null;
        target.editConfimaliaccount = null;
        target.editSubmit = null;
        target.edit_realname = null;
    }
}
