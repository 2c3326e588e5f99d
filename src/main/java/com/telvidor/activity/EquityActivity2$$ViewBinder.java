/*
 * Binds the views of an EquityActivity2 layout into its fields and clears them on unbind. Each
 * view is found by id under source, cast to its field type and assigned. Only the back icon gets a
 * click listener, which calls target.click. No button is bound here, and the activity's click
 * handler handles only the back id.
 */
package com.telvidor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EquityActivity2$$ViewBinder<T extends EquityActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted description in its message, so the
    // layout must contain all seven ids bound here.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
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
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.equity_web, "field 'equityWeb'");
    target.equityWeb = finder.<WebView>castView(view, R.id.equity_web, "field 'equityWeb'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops only the field references; the back icon keeps its click listener.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.mRecyclerView = null;
    target.equityWeb = null;
  }
}
