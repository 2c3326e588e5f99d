/*
 * Copies the views of AddProActivity's layout into the activity's fields and sends clicks on six
 * of them to its click(View) method. bind looks up each view by id in the given source, casts it
 * to the field's type and assigns it. unbind later sets every one of those fields back to null.
 * The activity must be bound before it reads any of these fields, and after unbind it can no
 * longer use them.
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
 * T can be AddProActivity or any subclass, and every lookup writes only fields that AddProActivity
 * declares.
 */
public class AddProActivity$$ViewBinder<T extends AddProActivity> implements ButterKnife.ViewBinder<T> {
    public AddProActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with an error naming the field when an id is missing from source, so
     * the layout must contain all seventeen ids. The description string passed with each lookup
     * only feeds that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.fakeStatusBar = (View)finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // For views that also take a click, the looked-up view is kept in the local variable so
        // the same instance gets both the field and the listener. That variable is reused for each
        // such id below.
        View view = (View)finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = (ImageView)finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener ignores clicks that follow a handled click before the next
        // frame, so a quick double tap reaches target.click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All six click listeners call the same target.click, which tells the views apart
                // by their id.
                target.click(v);
            }
        });
        // Views without a click are found and cast in one expression. castView fails with the
        // field name if the view is not of the expected class.
        target.titlebarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarRightTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        target.titlebarRe = (AutoRelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
        target.addproImg = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.addpro_img, "field 'addproImg'"), R.id.addpro_img, "field 'addproImg'");
        target.addproProname = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.addpro_proname, "field 'addproProname'"), R.id.addpro_proname, "field 'addproProname'");
        target.addproKind = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.addpro_kind, "field 'addproKind'"), R.id.addpro_kind, "field 'addproKind'");
        view = (View)finder.findRequiredView(source, R.id.addpro_kind_re, "field 'addproKindRe' and method 'click'");
        target.addproKindRe = (AutoRelativeLayout)finder.castView(view, R.id.addpro_kind_re, "field 'addproKindRe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.addpro_detailimg = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.addpro_detailimg, "field 'addpro_detailimg'"), R.id.addpro_detailimg, "field 'addpro_detailimg'");
        view = (View)finder.findRequiredView(source, R.id.addpro_yf, "field 'addproYf' and method 'click'");
        target.addproYf = (TextView)finder.castView(view, R.id.addpro_yf, "field 'addproYf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.addpro_yf_re, "field 'addproYfRe' and method 'click'");
        target.addproYfRe = (AutoRelativeLayout)finder.castView(view, R.id.addpro_yf_re, "field 'addproYfRe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.addpro_btn, "field 'addproBtn' and method 'click'");
        target.addproBtn = (Button)finder.castView(view, R.id.addpro_btn, "field 'addproBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.addpro_desc = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.addpro_desc, "field 'addpro_desc'"), R.id.addpro_desc, "field 'addpro_desc'");
        view = (View)finder.findRequiredView(source, R.id.addpro_addkind_re, "field 'addpro_addkind_re' and method 'click'");
        target.addpro_addkind_re = (AutoRelativeLayout)finder.castView(view, R.id.addpro_addkind_re, "field 'addpro_addkind_re'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.addpro_kindll = (AutoLinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.addpro_kindll, "field 'addpro_kindll'"), R.id.addpro_kindll, "field 'addpro_kindll'");
        target.addpro_kcprice_ll = (AutoLinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.addpro_kcprice_ll, "field 'addpro_kcprice_ll'"), R.id.addpro_kcprice_ll, "field 'addpro_kcprice_ll'");
    }

    /**
     * Clears the same seventeen fields that bind set, so the activity no longer holds its views.
     * The listeners set in bind stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.titlebarRe = null;
        target.addproImg = null;
        target.addproProname = null;
        target.addproKind = null;
        target.addproKindRe = null;
        target.addpro_detailimg = null;
        target.addproYf = null;
        target.addproYfRe = null;
        target.addproBtn = null;
        target.addpro_desc = null;
        target.addpro_addkind_re = null;
        target.addpro_kindll = null;
        target.addpro_kcprice_ll = null;
    }
}
