/*
 * Connects CrunchiesActivity's fields to views in its layout and sends taps on four views to its
 * click method. bind finds each id in source through the finder, casts the view to the field's
 * type and assigns it to the target. unbind nulls the same twelve fields. bind must complete
 * before the activity reads any of these fields.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CrunchiesActivity$$ViewBinder<T extends CrunchiesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted description if the id is missing, and each cast
   * fails if the view has another type. The layout must therefore contain every id used here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // A tap arriving before the previous debounced tap has been handled is dropped. Otherwise the
    // view goes to click, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.<AutoRelativeLayout>castView(finder.<View>findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.imageview = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.imageview, "field 'imageview'"), R.id.imageview, "field 'imageview'");
    target.textview = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    target.crunccchiesRules = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.crunccchies_rules, "field 'crunccchiesRules'"), R.id.crunccchies_rules, "field 'crunccchiesRules'");
    target.crunccchiesTab = finder.<TabLayout>castView(finder.<View>findRequiredView(source, R.id.crunccchies_tab, "field 'crunccchiesTab'"), R.id.crunccchies_tab, "field 'crunccchiesTab'");
    // The yesterday and month views are both stored and made clickable, because click restyles
    // both of them whichever one is tapped.
    view = finder.findRequiredView(source, R.id.crunccchies_yesterday, "field 'crunccchiesYesterday' and method 'click'");
    target.crunccchiesYesterday = finder.<TextView>castView(view, R.id.crunccchies_yesterday, "field 'crunccchiesYesterday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crunccchies_month, "field 'crunccchiesMonth' and method 'click'");
    target.crunccchiesMonth = finder.<TextView>castView(view, R.id.crunccchies_month, "field 'crunccchiesMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.crunccchiesList = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.crunccchies_list, "field 'crunccchiesList'"), R.id.crunccchies_list, "field 'crunccchiesList'");
    // crunccchies_watchrules is bound only for its click listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.crunccchies_watchrules, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the fields only; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.imageview = null;
    target.textview = null;
    target.crunccchiesRules = null;
    target.crunccchiesTab = null;
    target.crunccchiesYesterday = null;
    target.crunccchiesMonth = null;
    target.crunccchiesList = null;
  }
}
