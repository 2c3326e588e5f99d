/*
 * Binds the real-name verification screen's seven views into RealAuthenticationActivity's fields.
 * Taps on the back icon and the submit button go to its click method. bind resolves each id in
 * source and fails with the field description if a view is missing or of the wrong type. unbind
 * sets the same seven fields back to null.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class RealAuthenticationActivity$$ViewBinder<T extends RealAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Both clickable views go through one click method that switches on the view id. The
    // debouncing listener drops a repeat tap that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.realRealname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.real_realname, "field 'realRealname'"), R.id.real_realname, "field 'realRealname'");
    // Id names are case-sensitive, so R.id.real_ID must match the layout's id exactly.
    target.realID = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.real_ID, "field 'realID'"), R.id.real_ID, "field 'realID'");
    view = (View) finder.findRequiredView(source, R.id.real_submit, "field 'realSubmit' and method 'click'");
    target.realSubmit = (Button) finder.castView(view, R.id.real_submit, "field 'realSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity no longer holds any view from the old layout, so these fields must
    // not be used until bind runs again.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.realRealname = null;
    target.realID = null;
    target.realSubmit = null;
  }
}
