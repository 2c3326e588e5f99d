/*
 * Connects the seven views of a JCLstActivity layout to its fields: the status-bar spacer, the
 * back button, the title, the right-hand text, the title bar container, the RecyclerView carousel
 * and the WebView. bind finds each view by id with findRequiredView, casts it to the field's type
 * and stores it, so a layout without one of these ids fails at bind time. It also routes
 * back-button taps to the activity's click method. unbind clears every field that bind set.
 */
package com.telvidor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class JCLstActivity$$ViewBinder<T extends JCLstActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;
        // This lookup feeds both the titlebarBack field and the click handler attached just below.
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // Taps go through the debouncing listener to target.click, which finishes the activity.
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
        // titlebarRe is the title bar container that JCLstActivity recolours along with the
        // spacer.
        view = (View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
        // equityWeb is the WebView in which JCLstActivity renders the chosen entry's summary HTML.
        view = (View) finder.findRequiredView(source, R.id.equity_web, "field 'equityWeb'");
        target.equityWeb = (WebView) finder.castView(view, R.id.equity_web, "field 'equityWeb'");
    }

    @Override
    public void unbind(T target) {

        // Nulls the same seven fields bind filled; keep both lists in step when views change.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRe = null;
        target.mRecyclerView = null;
        target.equityWeb = null;

    }

}
