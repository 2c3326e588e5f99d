/*
 * Wires the views of TrilateralEnterActivity's layout into the activity's fields and routes taps
 * to its click method. bind looks up each id in the given source, casts the view to the field's
 * type and stores it on the target. Five of the views also get a debouncing listener that passes
 * the tapped view to target.click, where the activity switches on the id. unbind clears the same
 * seventeen fields, so it only makes sense after bind has run.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class TrilateralEnterActivity$$ViewBinder<T extends TrilateralEnterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView throws an exception naming the quoted field when the
   * id is absent from source, and castView throws the same way if the view is not of the field's
   * type. A layout change that drops or retypes one of these ids therefore fails at bind time
   * rather than leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The view is kept in a local so the same instance can be both stored and given a listener.
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted reset, and that flag is shared by all such listeners, so two fast taps on different
    // buttons fire only the first.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightImg = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.trilateralenterNotice = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_notice, "field 'trilateralenterNotice'"), R.id.trilateralenter_notice, "field 'trilateralenterNotice'");
    target.trilateralenterName = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_name, "field 'trilateralenterName'"), R.id.trilateralenter_name, "field 'trilateralenterName'");
    target.trilateralenterMobile = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_mobile, "field 'trilateralenterMobile'"), R.id.trilateralenter_mobile, "field 'trilateralenterMobile'");
    target.trilateralenterIds = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_ids, "field 'trilateralenterIds'"), R.id.trilateralenter_ids, "field 'trilateralenterIds'");
    // The three photo slots and the submit button below follow the same pattern. Each tap reaches
    // target.click with the view, and the activity tells them apart by getId.
    view = finder.findRequiredView(source, R.id.trilateralenter_fonts, "field 'trilateralenterFonts' and method 'click'");
    target.trilateralenterFonts = finder.castView(view, R.id.trilateralenter_fonts, "field 'trilateralenterFonts'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trilateralenter_back, "field 'trilateralenterBack' and method 'click'");
    target.trilateralenterBack = finder.castView(view, R.id.trilateralenter_back, "field 'trilateralenterBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trilateralenter_personwithids, "field 'trilateralenterPersonwithids' and method 'click'");
    target.trilateralenterPersonwithids = finder.castView(view, R.id.trilateralenter_personwithids, "field 'trilateralenterPersonwithids'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.trilateralenterAddress = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_address, "field 'trilateralenterAddress'"), R.id.trilateralenter_address, "field 'trilateralenterAddress'");
    target.trilateralenterDesc = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_desc, "field 'trilateralenterDesc'"), R.id.trilateralenter_desc, "field 'trilateralenterDesc'");
    view = finder.findRequiredView(source, R.id.trilateralenter_submit, "field 'trilateralenterSubmit' and method 'click'");
    target.trilateralenterSubmit = finder.castView(view, R.id.trilateralenter_submit, "field 'trilateralenterSubmit'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.trilateralenter_reason = finder.castView(finder.findRequiredView(source, R.id.trilateralenter_reason, "field 'trilateralenter_reason'"), R.id.trilateralenter_reason, "field 'trilateralenter_reason'");
  }

  /**
   * Only the seventeen fields are cleared here; the click listeners attached in bind keep their
   * reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.trilateralenterNotice = null;
    target.trilateralenterName = null;
    target.trilateralenterMobile = null;
    target.trilateralenterIds = null;
    target.trilateralenterFonts = null;
    target.trilateralenterBack = null;
    target.trilateralenterPersonwithids = null;
    target.trilateralenterAddress = null;
    target.trilateralenterDesc = null;
    target.trilateralenterSubmit = null;
    target.trilateralenter_reason = null;
  }
}
