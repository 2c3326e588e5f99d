/*
 * Connects fourteen views in the activity's layout to its fields, and sends taps on six of them to
 * the activity's single click method. bind finds each view by id in the source through the Finder
 * and casts it to the field's type. For the clickable views it also attaches a debouncing listener
 * that passes the tapped view to target.click, which then switches on the view id. unbind nulls
 * the same fields. bind must run before the activity reads any of these fields.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.MyViewPager;
import com.telvidor.weight.SmoothCheckBox;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed on T so the same binder also works for subclasses of the activity, writing directly into
 * its package-visible fields.
 */
public class NewProManagerActivity2$$ViewBinder<T extends NewProManagerActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each listener uses the final target rather
    // than this variable, so reassigning it does not change which object receives clicks.
    View view;
    // fakeStatusBar is a plain View, so no cast is needed. The description string names the field
    // in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until its reset is posted back
    // to the main thread. A quick double tap on back therefore calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    // All six listeners pass the view to the same click method, and click picks the action by view
    // id. A new clickable view needs both a listener here and a case in click.
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg' and method 'click'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch' and method 'click'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.manager_zy, "field 'managerZy' and method 'click'");
    target.managerZy = finder.castView(view, R.id.manager_zy, "field 'managerZy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manager_third, "field 'managerThird' and method 'click'");
    target.managerThird = finder.castView(view, R.id.manager_third, "field 'managerThird'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // castView casts to the project's MyViewPager type, so a layout element of any other class
    // fails here instead of later.
    view = finder.findRequiredView(source, R.id.manager_vp, "field 'manager_vp'");
    target.manager_vp = finder.castView(view, R.id.manager_vp, "field 'manager_vp'");
    // managerSelectAll and managerSettlement are bound as fields only; this binder attaches no
    // listener to them.
    view = finder.findRequiredView(source, R.id.manager_SelectAll, "field 'managerSelectAll'");
    target.managerSelectAll = finder.castView(view, R.id.manager_SelectAll, "field 'managerSelectAll'");
    view = finder.findRequiredView(source, R.id.manager_Settlement, "field 'managerSettlement'");
    target.managerSettlement = finder.castView(view, R.id.manager_Settlement, "field 'managerSettlement'");
    view = finder.findRequiredView(source, R.id.manager_cancel, "field 'managerCancel' and method 'click'");
    target.managerCancel = finder.castView(view, R.id.manager_cancel, "field 'managerCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // managerRe is the container that the activity shows from the popup and hides on cancel or on
    // a HideViewBean event.
    view = finder.findRequiredView(source, R.id.manager_re, "field 'managerRe'");
    target.managerRe = finder.castView(view, R.id.manager_re, "field 'managerRe'");
  }

  /**
   * Clears only the field references. The listeners set in bind stay attached to the views and
   * keep their reference to the target.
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
    target.managerZy = null;
    target.managerThird = null;
    target.manager_vp = null;
    target.managerSelectAll = null;
    target.managerSettlement = null;
    target.managerCancel = null;
    target.managerRe = null;
  }
}
