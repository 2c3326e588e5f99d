/*
 * Wires the withdrawal-password screen's layout views into ReWithDrawPwdActivity's fields. It
 * routes taps on the back icon, the submit button and the verification-code text to the activity's
 * single click method. bind looks up each id in source and casts it to the field's type. It fails
 * with the given field description when a view is missing or of the wrong type. unbind clears the
 * same thirteen fields, so the fields hold views only between the two calls.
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

public class ReWithDrawPwdActivity$$ViewBinder<T extends ReWithDrawPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds a looked-up view just long enough to cast it into its field and attach a
    // listener. It is reused for each clickable id.
    View view;
    target.fakeStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a fast double tap on back reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views without a listener are found and cast in one expression. castView reports the field
    // description if the view is not a TextView.
    target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'"), R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRe = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.repwdNewpwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.repwd_newpwd, "field 'repwdNewpwd'"), R.id.repwd_newpwd, "field 'repwdNewpwd'");
    target.repwdRepwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.repwd_repwd, "field 'repwdRepwd'"), R.id.repwd_repwd, "field 'repwdRepwd'");
    // The submit button shares click with the back icon. The activity tells them apart only by
    // view id.
    view = (View) finder.findRequiredView(source, R.id.repwd_btn, "field 'repwdBtn' and method 'click'");
    target.repwdBtn = (Button) finder.castView(view, R.id.repwd_btn, "field 'repwdBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.repwdPhoneEt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.repwd_phone_et, "field 'repwdPhoneEt'"), R.id.repwd_phone_et, "field 'repwdPhoneEt'");
    // Tapping the code text goes through the same click method, which asks for a verification
    // code.
    view = (View) finder.findRequiredView(source, R.id.repwd_vcode_tv, "field 'repwdVcodeTv' and method 'click'");
    target.repwdVcodeTv = (TextView) finder.castView(view, R.id.repwd_vcode_tv, "field 'repwdVcodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.repwdVcodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.repwd_vcode_et, "field 'repwdVcodeEt'"), R.id.repwd_vcode_et, "field 'repwdVcodeEt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the activity stop holding its views. The listeners set in bind stay
    // attached to the views themselves.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.repwdNewpwd = null;
    target.repwdRepwd = null;
    target.repwdBtn = null;
    target.repwdPhoneEt = null;
    target.repwdVcodeTv = null;
    target.repwdVcodeEt = null;
  }
}
