/*
 * Connects the share screen's layout to ShareActivity. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. unbind clears the same
 * thirteen fields. Four of those views, the back arrow and the share, save and copy buttons, also
 * get a debouncing click listener that forwards to the target's click method, which tells them
 * apart by view id. bind must run before the activity touches any of these fields, and after
 * unbind every one of them is null.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the quoted description if the id is absent from the layout,
        // so a renamed id fails here rather than later as a null field. fakeStatusBar is kept as a
        // plain View, so it needs no cast.
        target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        View view;
        // The description names both the field and the method because this view feeds both. The
        // same View object is cast into the field and then given the listener.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
        // so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // castView checks the found view against the field's declared type, so changing a widget
        // type in the layout without changing the field fails here at bind time.
        target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRightImg = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
        target.titlebarRightSearch = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'"), R.id.titlebar_right_search, "field 'titlebarRightSearch'");
        target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
        view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'click'");
        target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_save, "field 'shareSave' and method 'click'");
        target.shareSave = finder.castView(view, R.id.share_save, "field 'shareSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.shareLl = finder.castView(finder.findRequiredView(source, R.id.share_ll, "field 'shareLl'"), R.id.share_ll, "field 'shareLl'");
        target.shareKlTv = finder.castView(finder.findRequiredView(source, R.id.share_kl_tv, "field 'shareKlTv'"), R.id.share_kl_tv, "field 'shareKlTv'");
        view = finder.findRequiredView(source, R.id.share_copy, "field 'shareCopy' and method 'click'");
        target.shareCopy = finder.castView(view, R.id.share_copy, "field 'shareCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // recycler is the last lookup; the activity hands it to its presenter through list().
        target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the references to the old views. The click listeners
        // stay attached to the views themselves.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRightImg = null;
        target.titlebarRightSearch = null;
        target.titlebarRe = null;
        target.shareBtn = null;
        target.shareSave = null;
        target.shareLl = null;
        target.shareKlTv = null;
        target.shareCopy = null;
        target.recycler = null;
    }
}
