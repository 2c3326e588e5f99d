/*
 * Binds the views of the tracking-number entry screen into the target activity's fields, and sends
 * clicks on the back button, the courier company text and the submit button to the activity's one
 * click method; unbind clears all ten bound fields. bind must run after the layout is inflated,
 * because every lookup is required and throws on a missing id.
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
public class EnterKDNoActivity$$ViewBinder<T extends EnterKDNoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw and a view of the wrong class makes castView
        // throw, so layout changes must keep every id and type listed here.
        view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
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
        // kdCompany is a TextView yet gets a click listener, because tapping it opens the courier
        // picker in the activity's click method.
        view = finder.findRequiredView(source, R.id.kd_company, "field 'kdCompany' and method 'click'");
        target.kdCompany = (TextView) finder.castView(view, R.id.kd_company, "field 'kdCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kd_no, "field 'kdNo'");
        target.kdNo = (EditText) finder.castView(view, R.id.kd_no, "field 'kdNo'");
        // Each of the three listeners passes the tapped view on and click picks the branch by id,
        // so adding a clickable view means adding a listener here and a branch there.
        view = finder.findRequiredView(source, R.id.kd_submit, "field 'kdSubmit' and method 'click'");
        target.kdSubmit = (Button) finder.castView(view, R.id.kd_submit, "field 'kdSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * After unbind these fields are null, so no callback that touches these views may run later.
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
        target.kdCompany = null;
        target.kdNo = null;
        target.kdSubmit = null;
    }
}
