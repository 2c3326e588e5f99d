/*
 * Connects the manual identity-verification screen's layout to its activity. bind resolves fifteen
 * views by id into the activity's fields, casting each one to the field's declared type. Five of
 * them get a debouncing listener that forwards to the activity's single click method: the title
 * bar back arrow, the three photo slots and the submit button. unbind nulls the same fifteen
 * fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class PersonAuthenticationActivity$$ViewBinder<T extends PersonAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so a renamed
    // or removed view fails at bind time instead of on first use.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // The description names both the field and click because this view is stored and also gets a
    // listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The listener captures target, so each view keeps a reference to the activity. Debouncing
    // swallows repeated quick taps, so a double tap on submit does not run click twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.authen_notice, "field 'authenNotice'");
    target.authenNotice = finder.castView(view, R.id.authen_notice, "field 'authenNotice'");
    view = finder.findRequiredView(source, R.id.authen_name, "field 'authenName'");
    target.authenName = finder.castView(view, R.id.authen_name, "field 'authenName'");
    view = finder.findRequiredView(source, R.id.authen_mobile, "field 'authenMobile'");
    target.authenMobile = finder.castView(view, R.id.authen_mobile, "field 'authenMobile'");
    view = finder.findRequiredView(source, R.id.authen_ids, "field 'authenIds'");
    target.authenIds = finder.castView(view, R.id.authen_ids, "field 'authenIds'");
    // The three photo ImageViews are made clickable here, and click picks the gallery request for
    // each one by its view id.
    view = finder.findRequiredView(source, R.id.authen_fonts, "field 'authenFonts' and method 'click'");
    target.authenFonts = finder.castView(view, R.id.authen_fonts, "field 'authenFonts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.authen_back, "field 'authenBack' and method 'click'");
    target.authenBack = finder.castView(view, R.id.authen_back, "field 'authenBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The rejection-reason text view gets no listener; the activity only reveals it when the last
    // verification status is 3.
    view = finder.findRequiredView(source, R.id.authen_rzResult, "field 'authen_rzResult'");
    target.authen_rzResult = finder.castView(view, R.id.authen_rzResult, "field 'authen_rzResult'");
    view = finder.findRequiredView(source, R.id.authen_personwithids, "field 'authenPersonwithids' and method 'click'");
    target.authenPersonwithids = finder.castView(view, R.id.authen_personwithids, "field 'authenPersonwithids'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Submit is bound last, and its click runs the input checks and the upload-URL checks in the
    // activity.
    view = finder.findRequiredView(source, R.id.authen_submit, "field 'authenSubmit' and method 'click'");
    target.authenSubmit = finder.castView(view, R.id.authen_submit, "field 'authenSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clearing the fields releases the views from the activity, but the listeners set in bind stay
   * on the views.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.authenNotice = null;
    target.authenName = null;
    target.authenMobile = null;
    target.authenIds = null;
    target.authenFonts = null;
    target.authenBack = null;
    target.authen_rzResult = null;
    target.authenPersonwithids = null;
    target.authenSubmit = null;
  }
}
