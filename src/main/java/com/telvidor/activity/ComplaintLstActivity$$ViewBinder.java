/*
 * Binds the complaint-list screen's views to the fields of ComplaintLstActivity and routes
 * title-bar clicks to its click method. bind looks up each required view by id, casts it to the
 * field's type and stores it. unbind clears those fields again.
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

public class ComplaintLstActivity$$ViewBinder<T extends ComplaintLstActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description if the layout lacks the id, so every field
   * here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The back arrow and the right-hand text share target.click, which tells them apart by view
    // id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.coplaintlst_lst, "field 'coplaintlstLst'");
    target.coplaintlstLst = finder.castView(view, R.id.coplaintlst_lst, "field 'coplaintlstLst'");
  }

  /**
   * Only the view fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.coplaintlstLst = null;
  }
}
