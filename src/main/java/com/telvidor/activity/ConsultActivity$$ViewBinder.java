/*
 * Wires ConsultActivity's fields to views in its layout and routes taps on three of those views to
 * its click method. bind looks up each view by id through the supplied finder, casts it to the
 * field's declared type and stores it on the target. unbind sets those same fields back to null so
 * the activity no longer holds the views. bind must run before the activity touches any of these
 * fields, and every listener created here calls back into the same target.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvidor.R;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the id is absent from source, and
   * castView fails the same way when the view's class does not match. A layout lacking any of
   * these ids therefore stops binding at that point. The local view is reused for each id that
   * also gets a listener.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The debouncing listener drops a tap that arrives before the previous debounced tap has been
    // handled. Otherwise it hands the view to click, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.<AutoRelativeLayout>castView(finder.<View>findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.consultHeadimg = finder.<RoundImageView>castView(finder.<View>findRequiredView(source, R.id.consult_headimg, "field 'consultHeadimg'"), R.id.consult_headimg, "field 'consultHeadimg'");
    target.consultNickname = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.consult_nickname, "field 'consultNickname'"), R.id.consult_nickname, "field 'consultNickname'");
    target.consultWechatno = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.consult_wechatno, "field 'consultWechatno'"), R.id.consult_wechatno, "field 'consultWechatno'");
    // The back, copy and consult_btn views share one click method, so their ids alone decide the
    // action taken there.
    view = finder.findRequiredView(source, R.id.consult_copy, "field 'consultCopy' and method 'click'");
    target.consultCopy = finder.<TextView>castView(view, R.id.consult_copy, "field 'consultCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.consultErweima = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.consult_erweima, "field 'consultErweima'"), R.id.consult_erweima, "field 'consultErweima'");
    view = finder.findRequiredView(source, R.id.consult_btn, "field 'consultBtn' and method 'click'");
    target.consultBtn = finder.<Button>castView(view, R.id.consult_btn, "field 'consultBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.consult_palyer = finder.<StandardGSYVideoPlayer>castView(finder.<View>findRequiredView(source, R.id.consult_palyer, "field 'consult_palyer'"), R.id.consult_palyer, "field 'consult_palyer'");
    target.consult_fullimg = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.consult_fullimg, "field 'consult_fullimg'"), R.id.consult_fullimg, "field 'consult_fullimg'");
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.consultHeadimg = null;
    target.consultNickname = null;
    target.consultWechatno = null;
    target.consultCopy = null;
    target.consultErweima = null;
    target.consultBtn = null;
    target.consult_palyer = null;
    target.consult_fullimg = null;
  }
}
