/*
 * Connects PersonInfoActivity to its layout with ButterKnife. bind looks up each view by id in the
 * given source and stores it in the activity's matching package-private field. It also hooks four
 * of those views (back arrow, copy, go-shop and talk) to the activity's single click(View)
 * handler. The fields are only usable after bind has run, and unbind clears the same seventeen
 * fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

/**
 * T is bounded by PersonInfoActivity so the binder can write the activity's fields directly, which
 * works because they have package access and this class sits in the same package.
 */
public class PersonInfoActivity$$ViewBinder<T extends com.telvidor.activity.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides whether source is an Activity or a View. Every lookup here is required, so a
   * missing id makes bind fail at once with an error naming the field in the quoted description,
   * instead of leaving a null for later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is declared as a plain View, so the found view is assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView converts the view to the field's declared type, ImageView here; if the layout holds
    // a different widget kind, the description lets the error point at titlebarBack.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one burst of
    // taps on back reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four click listeners forward to the same click method, which tells them apart by
        // view id.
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
    view = finder.findRequiredView(source, R.id.personinfo_headimg, "field 'personinfoHeadimg'");
    target.personinfoHeadimg = finder.castView(view, R.id.personinfo_headimg, "field 'personinfoHeadimg'");
    view = finder.findRequiredView(source, R.id.personinfo_nickname, "field 'personinfoNickname'");
    target.personinfoNickname = finder.castView(view, R.id.personinfo_nickname, "field 'personinfoNickname'");
    view = finder.findRequiredView(source, R.id.personinfo_level, "field 'personinfoLevel'");
    target.personinfoLevel = finder.castView(view, R.id.personinfo_level, "field 'personinfoLevel'");
    view = finder.findRequiredView(source, R.id.personinfo_yayiyano, "field 'personinfoYayiyano'");
    target.personinfoYayiyano = finder.castView(view, R.id.personinfo_yayiyano, "field 'personinfoYayiyano'");
    view = finder.findRequiredView(source, R.id.personinfo_wechat, "field 'personinfoWechat'");
    target.personinfoWechat = finder.castView(view, R.id.personinfo_wechat, "field 'personinfoWechat'");
    view = finder.findRequiredView(source, R.id.personinfo_copy, "field 'personinfoCopy' and method 'click'");
    target.personinfoCopy = finder.castView(view, R.id.personinfo_copy, "field 'personinfoCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personinfo_area, "field 'personinfoArea'");
    target.personinfoArea = finder.castView(view, R.id.personinfo_area, "field 'personinfoArea'");
    view = finder.findRequiredView(source, R.id.personinfo_sign, "field 'personinfoSign'");
    target.personinfoSign = finder.castView(view, R.id.personinfo_sign, "field 'personinfoSign'");
    view = finder.findRequiredView(source, R.id.personinfo_shopname, "field 'personinfoShopname'");
    target.personinfoShopname = finder.castView(view, R.id.personinfo_shopname, "field 'personinfoShopname'");
    view = finder.findRequiredView(source, R.id.personinfo_goshop, "field 'personinfoGoshop' and method 'click'");
    target.personinfoGoshop = finder.castView(view, R.id.personinfo_goshop, "field 'personinfoGoshop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personinfo_talk, "field 'personinfoTalk' and method 'click'");
    target.personinfoTalk = finder.castView(view, R.id.personinfo_talk, "field 'personinfoTalk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears every field set by bind; the click listeners stay on the views and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.personinfoHeadimg = null;
    target.personinfoNickname = null;
    target.personinfoLevel = null;
    target.personinfoYayiyano = null;
    target.personinfoWechat = null;
    target.personinfoCopy = null;
    target.personinfoArea = null;
    target.personinfoSign = null;
    target.personinfoShopname = null;
    target.personinfoGoshop = null;
    target.personinfoTalk = null;
  }
}
