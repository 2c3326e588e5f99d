/*
 * Connects ZTCOrder1Activity's view fields to the views in its inflated layout and sends taps on
 * the back arrow and on the two tab labels to the activity's click method. bind finds each view by
 * resource id, casts it to the field's type and stores it on the target. unbind sets the same
 * eight fields back to null. The activity can only use these fields after bind has run, and they
 * are null again after unbind.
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

public class ZTCOrder1Activity$$ViewBinder<T extends ZTCOrder1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = (View) view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // All three listeners call the same click method, which tells the views apart by id; the
    // debouncing listener drops rapid repeat taps.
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
    // castView throws if the view found is not an LRecyclerView, so the layout and the field type
    // must match.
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
    // Clearing every bound field removes the target's references to the view tree; code that reads
    // them afterwards gets null.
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
