/*
 * Binds the container with id empty_view to ChatActivity's emptyView field. bind fails with the
 * quoted description if the id is missing or the view is not a RelativeLayout, and unbind clears
 * the field.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.telvidor.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
  }
}
