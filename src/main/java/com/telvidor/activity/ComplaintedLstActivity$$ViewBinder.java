/*
 * Connects the view fields of ComplaintedLstActivity to the views in a layout and later clears
 * them. bind finds each view by resource id, casts it to the field's type and stores it on the
 * target. It also sends taps on the back button to the target's click method. unbind nulls the
 * same seven fields, so bind must run before the activity reads them.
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

public class ComplaintedLstActivity$$ViewBinder<T extends ComplaintedLstActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, reporting the quoted field description, when the id is absent from
   * source, so every view listed here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further taps until the one being handled has finished, so
    // a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.coplaintlst_lst, "field 'coplaintlstLst'");
    target.coplaintlstLst = finder.castView(view, R.id.coplaintlst_lst, "field 'coplaintlstLst'");
  }

  /**
   * Only the fields are cleared; the listener set in bind stays attached to the back button's
   * view.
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
