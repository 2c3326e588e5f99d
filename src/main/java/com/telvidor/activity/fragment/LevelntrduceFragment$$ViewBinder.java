/*
 * Binds the membership-level fragment's header, progress, tab, list, invite and video views by id,
 * and routes taps to its click method. bind looks up every required view in the source and casts
 * it to the field's type. For the contact, upgrade, both tab, invite and intrduce_qy views, it
 * attaches a DebouncingOnClickListener that calls target.click with the tapped view, and the
 * fragment then switches on that view's id. unbind nulls the fourteen fields but leaves the six
 * listeners on their views.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class LevelntrduceFragment$$ViewBinder<T extends LevelntrduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string given to findRequiredView is the text reported if the id is missing
    // from the inflated layout, so each of these ids must exist there.
    view = finder.findRequiredView(source, R.id.intrduce_img, "field 'intrduceImg'");
    target.intrduceImg = finder.castView(view, R.id.intrduce_img, "field 'intrduceImg'");
    view = finder.findRequiredView(source, R.id.intrduce_nickname, "field 'intrduceNickname'");
    target.intrduceNickname = finder.castView(view, R.id.intrduce_nickname, "field 'intrduceNickname'");
    view = finder.findRequiredView(source, R.id.intrduce_level, "field 'intrduceLevel'");
    target.intrduceLevel = finder.castView(view, R.id.intrduce_level, "field 'intrduceLevel'");
    // This description names both the field and the click method because the same view is used for
    // both.
    view = finder.findRequiredView(source, R.id.intrduce_contactds, "field 'intrduceContactds' and method 'click'");
    target.intrduceContactds = finder.castView(view, R.id.intrduce_contactds, "field 'intrduceContactds'");
    // Repeated taps are dropped until the debouncer resets on the main thread; the tapped view
    // itself is passed on so click can tell the sources apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.intrduce_pro_tv, "field 'intrduceProTv'");
    target.intrduceProTv = finder.castView(view, R.id.intrduce_pro_tv, "field 'intrduceProTv'");
    view = finder.findRequiredView(source, R.id.intrduce_pro, "field 'intrducePro'");
    target.intrducePro = finder.castView(view, R.id.intrduce_pro, "field 'intrducePro'");
    view = finder.findRequiredView(source, R.id.intrduce_pro_number, "field 'intrduceProNumber'");
    target.intrduceProNumber = finder.castView(view, R.id.intrduce_pro_number, "field 'intrduceProNumber'");
    // The upgrade button's handler reads the level bean, so taps before level data has arrived are
    // ignored by the fragment.
    view = finder.findRequiredView(source, R.id.intrduce_uplevel, "field 'intrduceUplevel' and method 'click'");
    target.intrduceUplevel = finder.castView(view, R.id.intrduce_uplevel, "field 'intrduceUplevel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The two tab views share one handler; the fragment swaps their drawables and text colours and
    // refills the grid from the matching list.
    view = finder.findRequiredView(source, R.id.intrduce_nowtq, "field 'intrduceNowtq' and method 'click'");
    target.intrduceNowtq = finder.castView(view, R.id.intrduce_nowtq, "field 'intrduceNowtq'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.intrduce_nexttq, "field 'intrduceNexttq' and method 'click'");
    target.intrduceNexttq = finder.castView(view, R.id.intrduce_nexttq, "field 'intrduceNexttq'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // Only the RecyclerView is bound here; its layout manager, adapter and item clicks are set up
    // in the fragment's initView.
    view = finder.findRequiredView(source, R.id.intrduce_lst, "field 'intrduceLst'");
    target.intrduceLst = finder.castView(view, R.id.intrduce_lst, "field 'intrduceLst'");
    view = finder.findRequiredView(source, R.id.intrduce_invite, "field 'intrduceInvite' and method 'click'");
    target.intrduceInvite = finder.castView(view, R.id.intrduce_invite, "field 'intrduceInvite'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.intrduce_re, "field 'intrduce_re'");
    target.intrduce_re = finder.castView(view, R.id.intrduce_re, "field 'intrduce_re'");
    // The video player is bound like any other view; the fragment configures and releases it
    // itself.
    view = finder.findRequiredView(source, R.id.intrduce_palyer, "field 'intrduce_palyer'");
    target.intrduce_palyer = finder.castView(view, R.id.intrduce_palyer, "field 'intrduce_palyer'");
    // intrduce_qy has no field: it is looked up only to attach the click listener, yet it is still
    // required to be present in the layout.
    view = finder.findRequiredView(source, R.id.intrduce_qy, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // After these assignments the fragment must not touch the view fields until bind runs again.
    target.intrduceImg = null;
    target.intrduceNickname = null;
    target.intrduceLevel = null;
    target.intrduceContactds = null;
    target.intrduceProTv = null;
    target.intrducePro = null;
    target.intrduceProNumber = null;
    target.intrduceUplevel = null;
    target.intrduceNowtq = null;
    target.intrduceNexttq = null;
    target.intrduceLst = null;
    target.intrduceInvite = null;
    target.intrduce_re = null;
    target.intrduce_palyer = null;
  }
}
