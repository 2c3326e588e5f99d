/*
 * Binds the payment-detail screen's title bar and detail fields to HKDetailActivity. Each view is
 * found by id in source and cast to its field's type before being stored on target. Only the back
 * icon gets a tap listener, which calls the activity's click method. The other views just receive
 * text or an image in initView. unbind clears all twelve fields that bind assigned, so the
 * activity must not read them after that.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HKDetailActivity$$ViewBinder<T extends HKDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; the listener call after the back icon's lookup relies
    // on that view still being held.
    View view;
    // The status-bar spacer is a plain View field, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Taps are debounced and passed to target.click, which switches on the view id.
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
    // The header image is cast to RoundImageView, the field's type, and Glide loads into it.
    view = finder.findRequiredView(source, R.id.hkdetail_headicon, "field 'hkdetailHeadicon'");
    target.hkdetailHeadicon = finder.castView(view, R.id.hkdetail_headicon, "field 'hkdetailHeadicon'");
    view = finder.findRequiredView(source, R.id.hkdetail_title, "field 'hkdetailTitle'");
    target.hkdetailTitle = finder.castView(view, R.id.hkdetail_title, "field 'hkdetailTitle'");
    view = finder.findRequiredView(source, R.id.hkdetail_date, "field 'hkdetailDate'");
    target.hkdetailDate = finder.castView(view, R.id.hkdetail_date, "field 'hkdetailDate'");
    view = finder.findRequiredView(source, R.id.hkdetail_orderno, "field 'hkdetailOrderno'");
    target.hkdetailOrderno = finder.castView(view, R.id.hkdetail_orderno, "field 'hkdetailOrderno'");
    view = finder.findRequiredView(source, R.id.hkdetail_money, "field 'hkdetailMoney'");
    target.hkdetailMoney = finder.castView(view, R.id.hkdetail_money, "field 'hkdetailMoney'");
    // This field is named with an underscore, unlike its neighbours, and the binder must use that
    // exact name.
    view = finder.findRequiredView(source, R.id.hkdetail_type, "field 'hkdetail_type'");
    target.hkdetail_type = finder.castView(view, R.id.hkdetail_type, "field 'hkdetail_type'");
  }

  /**
   * Nulls each of the twelve fields set in bind; the back icon keeps its listener.
   */
  @Override
  public void unbind(T target) {
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.hkdetailHeadicon = null;
    target.hkdetailTitle = null;
    target.hkdetailDate = null;
    target.hkdetailOrderno = null;
    target.hkdetailMoney = null;
    target.hkdetail_type = null;
  }
}
