/*
 * Binds the views of MyZTCDetailActivity2 from its layout into the activity's fields and sends
 * taps on the back button and the right-hand title text to the activity's click method. bind must
 * run after the layout is set, because every lookup uses findRequiredView and fails if an id is
 * missing; unbind later clears each field so the activity no longer points at those views.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class MyZTCDetailActivity2$$ViewBinder<T extends MyZTCDetailActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that need both a field and a listener, so the listener goes on the
    // same view that was just found.
    View view;
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a repeat tap that arrives before the previous one was handled,
    // then passes the tapped view to click, which chooses its action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without listeners are found and cast in one expression; castView throws with the given
    // field text if the view is not of the field's type.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailHeadimg = finder.castView(finder.findRequiredView(source, R.id.detail_headimg, "field 'detailHeadimg'"), R.id.detail_headimg, "field 'detailHeadimg'");
    target.detailShopname = finder.castView(finder.findRequiredView(source, R.id.detail_shopname, "field 'detailShopname'"), R.id.detail_shopname, "field 'detailShopname'");
    target.detailPro = finder.castView(finder.findRequiredView(source, R.id.detail_pro, "field 'detailPro'"), R.id.detail_pro, "field 'detailPro'");
    target.detailLst = finder.castView(finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'"), R.id.detail_lst, "field 'detailLst'");
    target.detail_target = finder.castView(finder.findRequiredView(source, R.id.detail_target, "field 'detail_target'"), R.id.detail_target, "field 'detail_target'");
    target.detail_nextlevnotice = finder.castView(finder.findRequiredView(source, R.id.detail_nextlevnotice, "field 'detail_nextlevnotice'"), R.id.detail_nextlevnotice, "field 'detail_nextlevnotice'");
    target.detail_pro_tv = finder.castView(finder.findRequiredView(source, R.id.detail_pro_tv, "field 'detail_pro_tv'"), R.id.detail_pro_tv, "field 'detail_pro_tv'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is set back to null here, in the same order, so a field added
    // to bind needs a matching line here.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailHeadimg = null;
    target.detailShopname = null;
    target.detailPro = null;
    target.detailLst = null;
    target.detail_target = null;
    target.detail_nextlevnotice = null;
    target.detail_pro_tv = null;
  }
}
