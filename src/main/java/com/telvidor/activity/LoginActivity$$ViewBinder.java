/*
 * Binds LoginActivity's six views by resource id. Taps on four of them (forget password, submit,
 * code login and register) go to the activity's single click method, which dispatches on the view
 * id. The two input fields get no listener, and unbind nulls all six fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_phone_et, "field 'loginPhoneEt'");
    target.loginPhoneEt = finder.castView(view, R.id.login_phone_et, "field 'loginPhoneEt'");
    view = finder.findRequiredView(source, R.id.login_forget_pwd, "field 'loginForgetPwd' and method 'click'");
    target.loginForgetPwd = finder.castView(view, R.id.login_forget_pwd, "field 'loginForgetPwd'");
    // Each clickable view gets its own DebouncingOnClickListener, so rapid repeated taps reach
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_pwd_et, "field 'loginPwdEt'");
    target.loginPwdEt = finder.castView(view, R.id.login_pwd_et, "field 'loginPwdEt'");
    // Submitting the login goes through the same click method; the view id passed in is what
    // selects the presenter's login call.
    view = finder.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'click'");
    target.loginSubmit = finder.castView(view, R.id.login_submit, "field 'loginSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_vcode_tv, "field 'loginVcodeTv' and method 'click'");
    target.loginVcodeTv = finder.castView(view, R.id.login_vcode_tv, "field 'loginVcodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_reg, "field 'loginReg' and method 'click'");
    target.loginReg = finder.castView(view, R.id.login_reg, "field 'loginReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay attached; only the field references are cleared.
    target.loginPhoneEt = null;
    target.loginForgetPwd = null;
    target.loginPwdEt = null;
    target.loginSubmit = null;
    target.loginVcodeTv = null;
    target.loginReg = null;
  }
}
