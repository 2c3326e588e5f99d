/*
 * Binds the change-password screen's views onto a RePwdActivity: the shared title bar, three
 * password fields and a submit button. Each view is found by id in the source, cast to its field
 * type and stored on the target. The back arrow and the submit button get debouncing listeners
 * that both call click, and unbind nulls all nine fields.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class RePwdActivity$$ViewBinder<T extends com.telvidor.activity.RePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so the layout
    // must contain all nine ids.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // The right-hand title text is bound but gets no listener on this screen.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.repwd_oldpwd, "field 'repwdOldpwd'");
    target.repwdOldpwd = finder.castView(view, R.id.repwd_oldpwd, "field 'repwdOldpwd'");
    view = finder.findRequiredView(source, R.id.repwd_newpwd, "field 'repwdNewpwd'");
    target.repwdNewpwd = finder.castView(view, R.id.repwd_newpwd, "field 'repwdNewpwd'");
    view = finder.findRequiredView(source, R.id.repwd_repwd, "field 'repwdRepwd'");
    target.repwdRepwd = finder.castView(view, R.id.repwd_repwd, "field 'repwdRepwd'");
    view = finder.findRequiredView(source, R.id.repwd_btn, "field 'repwdBtn' and method 'click'");
    target.repwdBtn = finder.castView(view, R.id.repwd_btn, "field 'repwdBtn'");
    // Because of debouncing, a quick double tap on the submit button reaches click, and so the
    // presenter's submit, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * After this runs, the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.repwdOldpwd = null;
    target.repwdNewpwd = null;
    target.repwdRepwd = null;
    target.repwdBtn = null;
  }
}
