/*
 * Binds the views of NewProManagerActivity from its layout into its fields and sends taps on six
 * views to the activity's click method: the back button, the right image and search icons, the two
 * selector text views and the cancel view. Every lookup uses findRequiredView, so bind fails if
 * the layout lacks any of these ids; unbind then clears each field it set.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class NewProManagerActivity$$ViewBinder<T extends NewProManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view just found whenever a listener must also be attached to it.
    View view;
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Each debouncing listener drops a repeat tap that comes before the previous one was handled
    // and passes the view to click, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    // The right-hand text view gets a field but no listener, unlike the right image bound just
    // after it.
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg' and method 'click'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    // The two selector views get both a field and a listener; click swaps their look and reloads
    // the list for the chosen side.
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
    // The tab bar, list, select-all box, settlement button and managerRe are each looked up and
    // cast in one expression; castView throws with the field text if a view has the wrong type.
    target.managerTab = finder.castView(finder.findRequiredView(source, R.id.manager_tab, "field 'managerTab'"), R.id.manager_tab, "field 'managerTab'");
    target.managerLst = finder.castView(finder.findRequiredView(source, R.id.manager_lst, "field 'managerLst'"), R.id.manager_lst, "field 'managerLst'");
    target.managerSelectAll = finder.castView(finder.findRequiredView(source, R.id.manager_SelectAll, "field 'managerSelectAll'"), R.id.manager_SelectAll, "field 'managerSelectAll'");
    target.managerSettlement = finder.castView(finder.findRequiredView(source, R.id.manager_Settlement, "field 'managerSettlement'"), R.id.manager_Settlement, "field 'managerSettlement'");
    target.managerRe = finder.castView(finder.findRequiredView(source, R.id.manager_re, "field 'managerRe'"), R.id.manager_re, "field 'managerRe'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebar_right_search' and method 'click'");
    target.titlebar_right_search = finder.castView(view, R.id.titlebar_right_search, "field 'titlebar_right_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cancel view gets only a listener and no field, so unbind has nothing to clear for it;
    // click hides managerRe when it fires.
    view = finder.findRequiredView(source, R.id.manager_cancel, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each of the fourteen fields set in bind is nulled here, so a field added to bind needs a
    // line here too.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.managerZy = null;
    target.managerThird = null;
    target.managerTab = null;
    target.managerLst = null;
    target.managerSelectAll = null;
    target.managerSettlement = null;
    target.managerRe = null;
    target.titlebar_right_search = null;
  }
}
