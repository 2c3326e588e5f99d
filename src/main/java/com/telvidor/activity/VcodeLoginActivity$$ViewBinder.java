/*
 * Wires the views of VcodeLoginActivity's screen into its fields and routes taps on four of them
 * to its click method. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. unbind later drops those references. The phone and code inputs get no
 * listener. The vcode, submit, account and reg views all share one click entry point, which tells
 * them apart by view id.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class VcodeLoginActivity$$ViewBinder<T extends VcodeLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so every listed id must exist;
    // the description string only labels that error.
    view = finder.findRequiredView(source, R.id.vcodelogin_phone_et, "field 'vcodeloginPhoneEt'");
    target.vcodeloginPhoneEt = finder.castView(view, R.id.vcodelogin_phone_et, "field 'vcodeloginPhoneEt'");
    view = finder.findRequiredView(source, R.id.vcodelogin_vcode_tv, "field 'vcodeloginVcodeTv' and method 'click'");
    target.vcodeloginVcodeTv = finder.castView(view, R.id.vcodelogin_vcode_tv, "field 'vcodeloginVcodeTv'");
    // Each listener is debounced, so rapid repeat taps are filtered out before target.click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vcodelogin_vcode_et, "field 'vcodeloginVcodeEt'");
    target.vcodeloginVcodeEt = finder.castView(view, R.id.vcodelogin_vcode_et, "field 'vcodeloginVcodeEt'");
    view = finder.findRequiredView(source, R.id.vcodelogin_submit, "field 'vcodeloginSubmit' and method 'click'");
    target.vcodeloginSubmit = finder.castView(view, R.id.vcodelogin_submit, "field 'vcodeloginSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vcodelogin_account_tv, "field 'vcodeloginAccountTv' and method 'click'");
    target.vcodeloginAccountTv = finder.castView(view, R.id.vcodelogin_account_tv, "field 'vcodeloginAccountTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vcodelogin_reg, "field 'vcodeloginReg' and method 'click'");
    target.vcodeloginReg = finder.castView(view, R.id.vcodelogin_reg, "field 'vcodeloginReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears the six fields only; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.vcodeloginPhoneEt = null;
    target.vcodeloginVcodeTv = null;
    target.vcodeloginVcodeEt = null;
    target.vcodeloginSubmit = null;
    target.vcodeloginAccountTv = null;
    target.vcodeloginReg = null;
  }
}
