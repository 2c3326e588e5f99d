/*
 * Binds the views of a JJDetailActivity. bind looks up each view by resource id in the source,
 * stores it in the matching field of the target, and wires the back button to the target's click
 * method; unbind nulls the same thirteen fields. The description strings passed to the finder name
 * the field and method, so a missing view or a view of the wrong type gives an error that
 * identifies it. Every lookup is required, so bind must run after the layout holding all these ids
 * is in place.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class JJDetailActivity$$ViewBinder<T extends JJDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // statusBar is a plain View, so it is assigned without castView; every other field goes
    // through castView, which checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on back
    // reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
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
    view = finder.findRequiredView(source, R.id.jjdetail_headicon, "field 'jjdetailHeadicon'");
    target.jjdetailHeadicon = finder.castView(view, R.id.jjdetail_headicon, "field 'jjdetailHeadicon'");
    view = finder.findRequiredView(source, R.id.jjdetail_title, "field 'jjdetailTitle'");
    target.jjdetailTitle = finder.castView(view, R.id.jjdetail_title, "field 'jjdetailTitle'");
    view = finder.findRequiredView(source, R.id.jjdetail_lbmoney, "field 'jjdetailLbmoney'");
    target.jjdetailLbmoney = finder.castView(view, R.id.jjdetail_lbmoney, "field 'jjdetailLbmoney'");
    view = finder.findRequiredView(source, R.id.jjdetail_jlmoney, "field 'jjdetailJlmoney'");
    target.jjdetailJlmoney = finder.castView(view, R.id.jjdetail_jlmoney, "field 'jjdetailJlmoney'");
    view = finder.findRequiredView(source, R.id.jjdetail_orderno, "field 'jjdetailOrderno'");
    target.jjdetailOrderno = finder.castView(view, R.id.jjdetail_orderno, "field 'jjdetailOrderno'");
    view = finder.findRequiredView(source, R.id.jjdetail_date, "field 'jjdetailDate'");
    target.jjdetailDate = finder.castView(view, R.id.jjdetail_date, "field 'jjdetailDate'");
    view = finder.findRequiredView(source, R.id.jjdetail_type, "field 'jjdetail_type'");
    target.jjdetail_type = finder.castView(view, R.id.jjdetail_type, "field 'jjdetail_type'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set on the back view in bind stays on that
    // view.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.jjdetailHeadicon = null;
    target.jjdetailTitle = null;
    target.jjdetailLbmoney = null;
    target.jjdetailJlmoney = null;
    target.jjdetailOrderno = null;
    target.jjdetailDate = null;
    target.jjdetail_type = null;
  }
}
