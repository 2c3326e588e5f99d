/*
 * Binds the forgot-password screen's layout views to the activity's package-private fields and
 * sends taps on four of them to the activity's click method. In bind, each view is looked up by id
 * in source through the Finder, cast to its field's type and stored on target. The views carrying
 * a listener are the code text, submit, code-login and register views. unbind later clears the
 * same eight fields, so bind must run before the activity reads any of them.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ForgetpwdActivity$$ViewBinder<T extends ForgetpwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it; a lookup and its listener must stay next to each other.
    View view;
    // findRequiredView fails when the id is not in source, and the quoted text names the field
    // that needed it in that error.
    view = finder.findRequiredView(source, R.id.repwd_phone_et, "field 'repwdPhoneEt'");
    target.repwdPhoneEt = finder.castView(view, R.id.repwd_phone_et, "field 'repwdPhoneEt'");
    // The description names both the field and the method 'click', because this view is also given
    // a listener below.
    view = finder.findRequiredView(source, R.id.repwd_vcode_tv, "field 'repwdVcodeTv' and method 'click'");
    target.repwdVcodeTv = finder.castView(view, R.id.repwd_vcode_tv, "field 'repwdVcodeTv'");
    // Every tap listener here calls the same target.click, which tells the views apart by id;
    // DebouncingOnClickListener is ButterKnife's guard against a burst of repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repwd_vcode_et, "field 'repwdVcodeEt'");
    target.repwdVcodeEt = finder.castView(view, R.id.repwd_vcode_et, "field 'repwdVcodeEt'");
    view = finder.findRequiredView(source, R.id.repwd_newpwd, "field 'repwdNewpwd'");
    target.repwdNewpwd = finder.castView(view, R.id.repwd_newpwd, "field 'repwdNewpwd'");
    view = finder.findRequiredView(source, R.id.repwd_repwd, "field 'repwdRepwd'");
    target.repwdRepwd = finder.castView(view, R.id.repwd_repwd, "field 'repwdRepwd'");
    // The submit button goes to the same click method as the code text, so one switch in the
    // activity handles both.
    view = finder.findRequiredView(source, R.id.repwd_submit, "field 'repwdSubmit' and method 'click'");
    target.repwdSubmit = finder.castView(view, R.id.repwd_submit, "field 'repwdSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repwd_vcodelogin, "field 'repwdVcodelogin' and method 'click'");
    target.repwdVcodelogin = finder.castView(view, R.id.repwd_vcodelogin, "field 'repwdVcodelogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repwd_reg, "field 'repwdReg' and method 'click'");
    target.repwdReg = finder.castView(view, R.id.repwd_reg, "field 'repwdReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the activity no longer holds the views; the click listeners
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.repwdPhoneEt = null;
    target.repwdVcodeTv = null;
    target.repwdVcodeEt = null;
    target.repwdNewpwd = null;
    target.repwdRepwd = null;
    target.repwdSubmit = null;
    target.repwdVcodelogin = null;
    target.repwdReg = null;
  }
}
