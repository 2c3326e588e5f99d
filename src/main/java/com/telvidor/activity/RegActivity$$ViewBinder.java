/*
 * Connects the registration form's ten views to RegActivity's fields. Taps on five of them go to
 * the activity's click method: the code request, submit, the login link and the two agreement
 * links. bind finds and casts each id in source, failing with the given field description when a
 * view is missing or mistyped. unbind nulls all ten fields again. The phone, code, password and
 * invite inputs and the agreement checkbox are only bound and get no listener.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class RegActivity$$ViewBinder<T extends RegActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable id, so one lookup serves both the field and its listener.
    View view;
    target.regPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.reg_phone_et, "field 'regPhoneEt'"), R.id.reg_phone_et, "field 'regPhoneEt'");
    view = (View) finder.findRequiredView(source, R.id.reg_vcode_tv, "field 'regVcodeTv' and method 'click'");
    target.regVcodeTv = (TextView) finder.castView(view, R.id.reg_vcode_tv, "field 'regVcodeTv'");
    // The debouncing listener ignores a second tap that arrives before the first is handled. A
    // quick double tap on the code text therefore requests only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.regVcodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.reg_vcode_et, "field 'regVcodeEt'"), R.id.reg_vcode_et, "field 'regVcodeEt'");
    target.regPwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.reg_pwd, "field 'regPwd'"), R.id.reg_pwd, "field 'regPwd'");
    view = (View) finder.findRequiredView(source, R.id.reg_submit, "field 'regSubmit' and method 'click'");
    target.regSubmit = (Button) finder.castView(view, R.id.reg_submit, "field 'regSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reg_login, "field 'regLogin' and method 'click'");
    target.regLogin = (TextView) finder.castView(view, R.id.reg_login, "field 'regLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.reg_invitecode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.reg_invitecode, "field 'reg_invitecode'"), R.id.reg_invitecode, "field 'reg_invitecode'");
    // The checkbox has no listener. Its state is only read when submit is tapped.
    target.reg_check = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.reg_check, "field 'reg_check'"), R.id.reg_check, "field 'reg_check'");
    // Both agreement links route through click, where the view id decides which text key is
    // requested.
    view = (View) finder.findRequiredView(source, R.id.reg_fwxy, "field 'reg_fwxy' and method 'click'");
    target.reg_fwxy = (TextView) finder.castView(view, R.id.reg_fwxy, "field 'reg_fwxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reg_ysxy, "field 'reg_ysxy' and method 'click'");
    target.reg_ysxy = (TextView) finder.castView(view, R.id.reg_ysxy, "field 'reg_ysxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared here, so the activity stops referring to the views it
    // held.
    target.regPhoneEt = null;
    target.regVcodeTv = null;
    target.regVcodeEt = null;
    target.regPwd = null;
    target.regSubmit = null;
    target.regLogin = null;
    target.reg_invitecode = null;
    target.reg_check = null;
    target.reg_fwxy = null;
    target.reg_ysxy = null;
  }
}
