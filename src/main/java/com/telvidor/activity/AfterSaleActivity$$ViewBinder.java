/*
 * Wires the after-sale screen's views into an AfterSaleActivity and releases them again. bind
 * looks up each view by resource ID through the finder, casts it to the field's widget type and
 * stores it on the target. The back arrow, the mode selector and the submit button also get a
 * click listener that forwards to target.click, where a switch on the view ID picks the action.
 * unbind nulls the same seventeen fields that bind filled, so the activity holds no view
 * references after teardown.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type bound is AfterSaleActivity, so the same binder serves any subclass that keeps these
 * field names.
 */
public class AfterSaleActivity$$ViewBinder<T extends AfterSaleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below is attached to the view
        // found just before it.
        View view;
        // Required lookups fail when the ID is absent from the source, and the quoted description
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // The status bar spacer is stored as a plain View with no cast, because its field type is
        // View.
        target.fakeStatusBar = view;
        // The description names both the field and the click method, because this view serves
        // both.
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it; click switches on
                // v.getId(), so all three listeners can share it.
                target.click(v);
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
        // The mode row is a TextView made clickable; its click opens the mode popup.
        view = (View) finder.findRequiredView(source, R.id.aftersale_mode, "field 'aftersaleMode' and method 'click'");
        target.aftersaleMode = (TextView) finder.castView(view, R.id.aftersale_mode, "field 'aftersaleMode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.aftersale_reason, "field 'aftersaleReason'");
        target.aftersaleReason = (EditText) finder.castView(view, R.id.aftersale_reason, "field 'aftersaleReason'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_money, "field 'aftersaleMoney'");
        target.aftersaleMoney = (TextView) finder.castView(view, R.id.aftersale_money, "field 'aftersaleMoney'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_note, "field 'aftersaleNote'");
        target.aftersaleNote = (EditText) finder.castView(view, R.id.aftersale_note, "field 'aftersaleNote'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_lst, "field 'aftersaleLst'");
        target.aftersaleLst = (RecyclerView) finder.castView(view, R.id.aftersale_lst, "field 'aftersaleLst'");
        // Debouncing matters most here, because each accepted tap on submit sends one request
        // through the presenter.
        view = (View) finder.findRequiredView(source, R.id.aftersale_submit, "field 'aftersaleSubmit' and method 'click'");
        target.aftersaleSubmit = (Button) finder.castView(view, R.id.aftersale_submit, "field 'aftersaleSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The field keeps its underscore name, and the description string matches that name
        // exactly.
        view = (View) finder.findRequiredView(source, R.id.aftersale_ll, "field 'aftersale_ll'");
        target.aftersale_ll = (AutoLinearLayout) finder.castView(view, R.id.aftersale_ll, "field 'aftersale_ll'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_reason_tv, "field 'aftersaleReasonTv'");
        target.aftersaleReasonTv = (TextView) finder.castView(view, R.id.aftersale_reason_tv, "field 'aftersaleReasonTv'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_money_ll, "field 'aftersaleMoneyLl'");
        target.aftersaleMoneyLl = (AutoLinearLayout) finder.castView(view, R.id.aftersale_money_ll, "field 'aftersaleMoneyLl'");
        view = (View) finder.findRequiredView(source, R.id.aftersale_note_tv, "field 'aftersaleNoteTv'");
        target.aftersaleNoteTv = (TextView) finder.castView(view, R.id.aftersale_note_tv, "field 'aftersaleNoteTv'");
    }

    /**
     * Clears every field in the same order bind set it; any field added to bind needs a matching
     * null here.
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
        target.aftersaleMode = null;
        target.aftersaleReason = null;
        target.aftersaleMoney = null;
        target.aftersaleNote = null;
        target.aftersaleLst = null;
        target.aftersaleSubmit = null;
        target.aftersale_ll = null;
        target.aftersaleReasonTv = null;
        target.aftersaleMoneyLl = null;
        target.aftersaleNoteTv = null;
    }
}
