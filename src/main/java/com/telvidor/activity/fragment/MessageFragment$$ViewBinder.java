/*
 * Binds MessageFragment's two views from its layout: bind finds conversation_layout and
 * fake_status_bar by id and stores them in the fragment's fields, and unbind sets both fields back
 * to null.
 */
package com.telvidor.activity.fragment;

import butterknife.ButterKnife;

import com.telvidor.R;

public class MessageFragment$$ViewBinder<T extends com.telvidor.activity.fragment.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain both views.
    target.conversationLayout = finder.castView(finder.findRequiredView(source, R.id.conversation_layout, "field 'conversationLayout'"), R.id.conversation_layout, "field 'conversationLayout'");
    target.fake_status_bar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
  }

  @Override
  public void unbind(T target) {
    target.conversationLayout = null;
    target.fake_status_bar = null;
  }
}
