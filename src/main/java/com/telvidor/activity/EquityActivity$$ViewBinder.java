/*
 * Binds the views of an EquityActivity layout into that activity's fields and wires its clicks,
 * then clears the fields on unbind. bind finds each id under source through the finder, casts the
 * view to the field's type and stores it on target. The back icon and the equity_uplevel button
 * both forward clicks to target.click, which tells them apart by view id. unbind is meant to
 * follow bind for the same target, so the stored view references are dropped.
 */
package com.telvidor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EquityActivity$$ViewBinder<T extends EquityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // its message, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.<TextView>castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.<TextView>castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.<AutoRelativeLayout>castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.equity_web, "field 'equityWeb'");
    target.equityWeb = finder.<WebView>castView(view, R.id.equity_web, "field 'equityWeb'");
    view = finder.findRequiredView(source, R.id.equity_uplevel, "field 'equityUplevel' and method 'click'");
    target.equityUplevel = finder.<Button>castView(view, R.id.equity_uplevel, "field 'equityUplevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.equityWeb = null;
    target.equityUplevel = null;
    target.mRecyclerView = null;
  }
}
