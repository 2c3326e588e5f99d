/*
 * Binds the order-confirmation screen's views into the fields of a ConfimOrderActivity and
 * attaches its click handling. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it on the target. Four clickable views also get a listener
 * that forwards to target.click. unbind sets the same eighteen fields back to null.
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
import com.telvidor.weight.ExpandableListViewForScrollView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by ConfimOrderActivity, so the binder can fill a subclass instance through the same
 * field names.
 */
public class ConfimOrderActivity$$ViewBinder<T extends ConfimOrderActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The finder resolves every id against source. For a required view, a missing id or a failed
     * cast stops binding with an exception that carries the quoted field description.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView takes the description string only for its failure message; the id alone
        // picks the view.
        target.fakeStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // A view that is both a field and a click target is looked up once into the local view.
        // That one reference is cast into the field and then given the listener, so both always
        // refer to the same widget.
        view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // Each DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on.
        // target.click tells the four sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // A field with no click handler is looked up and cast in a single expression, so the local
        // view is left untouched.
        target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        view = (View) finder.findRequiredView(source, R.id.confim_submit, "field 'confimSubmit' and method 'click'");
        target.confimSubmit = (Button) finder.castView(view, R.id.confim_submit, "field 'confimSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.confimName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_name, "field 'confimName'"), R.id.confim_name, "field 'confimName'");
        target.confimPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_phone, "field 'confimPhone'"), R.id.confim_phone, "field 'confimPhone'");
        target.confimAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_address, "field 'confimAddress'"), R.id.confim_address, "field 'confimAddress'");
        // The address row and confim_seladdlessone both forward to click, which handles these two
        // ids in one case to open address selection.
        view = (View) finder.findRequiredView(source, R.id.confim_address_re, "field 'confimAddressRe' and method 'click'");
        target.confimAddressRe = (AutoRelativeLayout) finder.castView(view, R.id.confim_address_re, "field 'confimAddressRe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The expandable list is cast to the project's ExpandableListViewForScrollView type, not
        // the platform ExpandableListView.
        target.confimLst = (ExpandableListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.confim_lst, "field 'confimLst'"), R.id.confim_lst, "field 'confimLst'");
        target.confim_allprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_allprice, "field 'confim_allprice'"), R.id.confim_allprice, "field 'confim_allprice'");
        target.confim_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_count, "field 'confim_count'"), R.id.confim_count, "field 'confim_count'");
        view = (View) finder.findRequiredView(source, R.id.confim_seladdlessone, "field 'confim_seladdlessone' and method 'click'");
        target.confim_seladdlessone = (TextView) finder.castView(view, R.id.confim_seladdlessone, "field 'confim_seladdlessone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.titlebarRe = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
        target.relativelayout = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativelayout, "field 'relativelayout'"), R.id.relativelayout, "field 'relativelayout'");
        target.confimKd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_kd, "field 'confimKd'"), R.id.confim_kd, "field 'confimKd'");
        target.confimLeavemsg = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.confim_leavemsg, "field 'confimLeavemsg'"), R.id.confim_leavemsg, "field 'confimLeavemsg'");
        target.confimTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confim_total, "field 'confimTotal'"), R.id.confim_total, "field 'confimTotal'");
    }

    /**
     * Clearing the fields drops the activity's references to the views. The click listeners set in
     * bind stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.confimSubmit = null;
        target.confimName = null;
        target.confimPhone = null;
        target.confimAddress = null;
        target.confimAddressRe = null;
        target.confimLst = null;
        target.confim_allprice = null;
        target.confim_count = null;
        target.confim_seladdlessone = null;
        target.titlebarRe = null;
        target.relativelayout = null;
        target.confimKd = null;
        target.confimLeavemsg = null;
        target.confimTotal = null;
    }
}
