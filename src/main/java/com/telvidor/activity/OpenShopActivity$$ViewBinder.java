/*
 * Wires the views of an OpenShopActivity layout into the activity's fields and routes their clicks
 * to its click method. bind looks up each id in turn, casts the view to the field's declared type
 * and assigns it. Five of the views also get a listener that passes the tapped view to
 * target.click, which switches on its id. unbind clears the same seventeen fields, so the activity
 * may read them only between the two calls.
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
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T may be OpenShopActivity or a subclass; the binder writes its fields directly, so they must
 * stay reachable from this package.
 */
public class OpenShopActivity$$ViewBinder<T extends OpenShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached before the
    // next findRequiredView call overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // findRequiredView fails rather than returning null when the id is missing from source; the
    // quoted text names the field and method for that failure.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.<TextView>castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.<TextView>castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.openshop_logo, "field 'openshopLogo'");
    target.openshopLogo = finder.<RoundImageView>castView(view, R.id.openshop_logo, "field 'openshopLogo'");
    view = finder.findRequiredView(source, R.id.openshop_logo_re, "field 'openshopLogoRe' and method 'click'");
    target.openshopLogoRe = finder.<AutoRelativeLayout>castView(view, R.id.openshop_logo_re, "field 'openshopLogoRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_phone, "field 'openshopPhone'");
    target.openshopPhone = finder.<EditText>castView(view, R.id.openshop_phone, "field 'openshopPhone'");
    view = finder.findRequiredView(source, R.id.openshop_erweima, "field 'openshopErweima'");
    target.openshopErweima = finder.<ImageView>castView(view, R.id.openshop_erweima, "field 'openshopErweima'");
    view = finder.findRequiredView(source, R.id.openshop_erweima_re, "field 'openshopErweimaRe' and method 'click'");
    target.openshopErweimaRe = finder.<AutoRelativeLayout>castView(view, R.id.openshop_erweima_re, "field 'openshopErweimaRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_desc, "field 'openshopDesc'");
    target.openshopDesc = finder.<EditText>castView(view, R.id.openshop_desc, "field 'openshopDesc'");
    view = finder.findRequiredView(source, R.id.openshop_address, "field 'openshopAddress'");
    target.openshopAddress = finder.<EditText>castView(view, R.id.openshop_address, "field 'openshopAddress'");
    // The submit button uses the same click method; click tells it apart from the other routed
    // views by R.id.openshop_submit.
    view = finder.findRequiredView(source, R.id.openshop_submit, "field 'openshopSubmit' and method 'click'");
    target.openshopSubmit = finder.<Button>castView(view, R.id.openshop_submit, "field 'openshopSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_ewm, "field 'openshop_ewm'");
    target.openshop_ewm = finder.<ImageView>castView(view, R.id.openshop_ewm, "field 'openshop_ewm'");
    view = finder.findRequiredView(source, R.id.openshop_name, "field 'openshop_name'");
    target.openshop_name = finder.<EditText>castView(view, R.id.openshop_name, "field 'openshop_name'");
    // openshop_area is bound as a TextView, not an EditText; tapping it starts a location request
    // in click.
    view = finder.findRequiredView(source, R.id.openshop_area, "field 'openshop_area' and method 'click'");
    target.openshop_area = finder.<TextView>castView(view, R.id.openshop_area, "field 'openshop_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This lookup is unconditional although the activity shows the container only when
    // resubmitting, so the layout must always contain it.
    view = finder.findRequiredView(source, R.id.openshop_reason_ll, "field 'openshop_reason_ll'");
    target.openshop_reason_ll = finder.<AutoLinearLayout>castView(view, R.id.openshop_reason_ll, "field 'openshop_reason_ll'");
    view = finder.findRequiredView(source, R.id.openshop_reason, "field 'openshop_reason'");
    target.openshop_reason = finder.<TextView>castView(view, R.id.openshop_reason, "field 'openshop_reason'");
  }

  /**
   * Sets every field assigned in bind back to null; the activity must not read them afterwards.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.openshopLogo = null;
    target.openshopLogoRe = null;
    target.openshopPhone = null;
    target.openshopErweima = null;
    target.openshopErweimaRe = null;
    target.openshopDesc = null;
    target.openshopAddress = null;
    target.openshopSubmit = null;
    target.openshop_ewm = null;
    target.openshop_name = null;
    target.openshop_area = null;
    target.openshop_reason_ll = null;
    target.openshop_reason = null;
  }
}
