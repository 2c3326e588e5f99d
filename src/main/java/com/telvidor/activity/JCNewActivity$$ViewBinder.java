/*
 * Connects the seven views of a JCNewActivity layout to its fields: the status-bar spacer, the
 * back button, the title, the right-hand text, the title bar container, the video player and the
 * grid list. bind finds each view by id through the ButterKnife finder, casts it and stores it on
 * the target, and sends back-button taps to the activity's click method. unbind clears the same
 * seven fields. The activity's lifecycle methods use the player field directly, so bind must
 * succeed before those methods run.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class JCNewActivity$$ViewBinder<T extends JCNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = (View) view;
        // One lookup serves both the titlebarBack field and the click listener set right after it.
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener forwards taps to target.click, which finishes the activity.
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
        view = (View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
        target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
        // The player that JCNewActivity configures with the intro video URL and pauses, resumes
        // and releases with the activity.
        view = (View) finder.findRequiredView(source, R.id.intrduce_palyer, "field 'intrduce_palyer'");
        target.intrduce_palyer = (StandardGSYVideoPlayer) finder.castView(view, R.id.intrduce_palyer, "field 'intrduce_palyer'");
        // The grid that JCNewActivity fills with tutorial entries through its adapter.
        view = (View) finder.findRequiredView(source, R.id.jc_lst, "field 'jc_lst'");
        target.jc_lst = (RecyclerView) finder.castView(view, R.id.jc_lst, "field 'jc_lst'");
    }

    @Override
    public void unbind(T target) {

        // The fields cleared here are the same ones bind filled; a view added to bind needs a line
        // here too.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRe = null;
        target.intrduce_palyer = null;
        target.jc_lst = null;

    }

}
