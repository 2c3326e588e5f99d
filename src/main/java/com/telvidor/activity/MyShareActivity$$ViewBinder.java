/*
 * Binds MyShareActivity's eight widget fields from the inflated layout. Only the back button is
 * hooked to the activity's click method, through a debouncing listener that ignores a repeat click
 * made before clicks are re-enabled. Every lookup is required, so a missing id or a mismatched
 * widget type makes bind throw an exception naming the field. unbind nulls the same eight fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class MyShareActivity$$ViewBinder<T extends com.telvidor.activity.MyShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is stored as a plain View with no cast, because the field's type is View.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.myshareInviteCount = finder.castView(finder.findRequiredView(source, R.id.myshare_invite_count, "field 'myshareInviteCount'"), R.id.myshare_invite_count, "field 'myshareInviteCount'");
    target.myshareAllcc = finder.castView(finder.findRequiredView(source, R.id.myshare_allcc, "field 'myshareAllcc'"), R.id.myshare_allcc, "field 'myshareAllcc'");
    // myshareLst must be an LRecyclerView in the layout. The activity hands it to its presenter
    // through myshare_lst.
    target.myshareLst = finder.castView(finder.findRequiredView(source, R.id.myshare_lst, "field 'myshareLst'"), R.id.myshare_lst, "field 'myshareLst'");
  }

  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.myshareInviteCount = null;
    target.myshareAllcc = null;
    target.myshareLst = null;
  }
}
