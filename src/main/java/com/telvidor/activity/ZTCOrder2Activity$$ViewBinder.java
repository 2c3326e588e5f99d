/*
 * Connects ZTCOrder2Activity's view fields to its layout's views and sends taps on the back arrow
 * and on both tab labels to the activity's click method. bind finds each view by id, casts it to
 * the field's declared type and assigns it. unbind nulls the same eight fields. The activity's
 * fields are only usable between these two calls.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZTCOrder2Activity$$ViewBinder<T extends ZTCOrder2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source lacks this id, and the quoted description names the
    // field in the failure message.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = (View) view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The back arrow and both tabs share one click method that branches on view id; the debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.<TextView>castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.<TextView>castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.<AutoRelativeLayout>castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.lst, "field 'lst'");
    // If the layout's lst view is not an LRecyclerView, castView throws instead of assigning it.
    target.lst = finder.<LRecyclerView>castView(view, R.id.lst, "field 'lst'");
    view = finder.findRequiredView(source, R.id.ztclst_suggest, "field 'ztclst_suggest' and method 'click'");
    target.ztclst_suggest = finder.<TextView>castView(view, R.id.ztclst_suggest, "field 'ztclst_suggest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ztclst_nearby, "field 'ztclst_nearby' and method 'click'");
    target.ztclst_nearby = finder.<TextView>castView(view, R.id.ztclst_nearby, "field 'ztclst_nearby'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // After these assignments the target no longer references any bound view, and any later read
    // of these fields gets null.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.lst = null;
    target.ztclst_suggest = null;
    target.ztclst_nearby = null;
  }
}
