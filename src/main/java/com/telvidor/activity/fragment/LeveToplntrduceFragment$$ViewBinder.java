/*
 * Butter Knife binder for LeveToplntrduceFragment. It looks up eight views by id, casts each to
 * its field type and stores it in the fragment. Taps on three views are routed to the fragment's
 * click method. The qy view only gets a listener and is not kept in a field. unbind nulls the
 * eight fields but leaves the listeners on the views.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LeveToplntrduceFragment$$ViewBinder<T extends LeveToplntrduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intrduce_img, "field 'intrduceImg'");
    target.intrduceImg = finder.<RoundImageView>castView(view, R.id.intrduce_img, "field 'intrduceImg'");
    view = finder.findRequiredView(source, R.id.intrduce_nickname, "field 'intrduceNickname'");
    target.intrduceNickname = finder.<TextView>castView(view, R.id.intrduce_nickname, "field 'intrduceNickname'");
    view = finder.findRequiredView(source, R.id.intrduce_level, "field 'intrduceLevel'");
    target.intrduceLevel = finder.<TextView>castView(view, R.id.intrduce_level, "field 'intrduceLevel'");
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'relativelayout'");
    target.relativelayout = finder.<AutoRelativeLayout>castView(view, R.id.relativelayout, "field 'relativelayout'");
    // The description string names both the field and the click method, so the error for a missing
    // id mentions both.
    view = finder.findRequiredView(source, R.id.intrduce_contactds, "field 'intrduceContactds' and method 'click'");
    target.intrduceContactds = finder.<ImageView>castView(view, R.id.intrduce_contactds, "field 'intrduceContactds'");
    // DebouncingOnClickListener ignores a click that comes immediately after one it has just
    // handled, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.intrduce_nowtq, "field 'intrduceNowtq'");
    target.intrduceNowtq = finder.<TextView>castView(view, R.id.intrduce_nowtq, "field 'intrduceNowtq'");
    view = finder.findRequiredView(source, R.id.intrduce_lst, "field 'intrduceLst'");
    target.intrduceLst = finder.<RecyclerView>castView(view, R.id.intrduce_lst, "field 'intrduceLst'");
    view = finder.findRequiredView(source, R.id.intrduce_invite, "field 'intrduceInvite' and method 'click'");
    target.intrduceInvite = finder.<Button>castView(view, R.id.intrduce_invite, "field 'intrduceInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Listener only: no field stores this view, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.intrduce_qy, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the view fields so the fragment stops referencing the old views. The listeners set in
   * bind stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.intrduceImg = null;
    target.intrduceNickname = null;
    target.intrduceLevel = null;
    target.relativelayout = null;
    target.intrduceContactds = null;
    target.intrduceNowtq = null;
    target.intrduceLst = null;
    target.intrduceInvite = null;
  }
}
