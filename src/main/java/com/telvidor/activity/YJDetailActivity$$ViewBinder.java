/*
 * Binds YJDetailActivity's title bar and commission detail views by resource id into thirteen
 * package-visible fields on the activity. Only the back button gets a listener, which forwards to
 * click(View) through a debouncing wrapper, so rapid repeat taps are dropped. Lookups run in order
 * and findRequiredView raises an error naming the quoted field when an id is absent, so the layout
 * must contain every id listed here. unbind clears the same thirteen fields and leaves the
 * listener in place.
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

public class YJDetailActivity$$ViewBinder<T extends YJDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This screen's placeholder uses the id status_bar and the field statusBar, not
    // fake_status_bar as the other screens here do.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView casts to the field's declared type; a view of another type in the layout raises an
    // error naming the field.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightImg = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    // The avatar view must be a RoundImageView in the layout for this cast to succeed.
    target.yjdetailHeadicon = finder.castView(finder.findRequiredView(source, R.id.yjdetail_headicon, "field 'yjdetailHeadicon'"), R.id.yjdetail_headicon, "field 'yjdetailHeadicon'");
    target.yjdetailTitle = finder.castView(finder.findRequiredView(source, R.id.yjdetail_title, "field 'yjdetailTitle'"), R.id.yjdetail_title, "field 'yjdetailTitle'");
    target.yjdetailMoney = finder.castView(finder.findRequiredView(source, R.id.yjdetail_money, "field 'yjdetailMoney'"), R.id.yjdetail_money, "field 'yjdetailMoney'");
    target.yjdetailOrderno = finder.castView(finder.findRequiredView(source, R.id.yjdetail_orderno, "field 'yjdetailOrderno'"), R.id.yjdetail_orderno, "field 'yjdetailOrderno'");
    target.yjdetailTcmoney = finder.castView(finder.findRequiredView(source, R.id.yjdetail_tcmoney, "field 'yjdetailTcmoney'"), R.id.yjdetail_tcmoney, "field 'yjdetailTcmoney'");
    target.yjdetailDate = finder.castView(finder.findRequiredView(source, R.id.yjdetail_date, "field 'yjdetailDate'"), R.id.yjdetail_date, "field 'yjdetailDate'");
    // The field keeps its underscored name, so the activity must declare yjdetail_type exactly.
    target.yjdetail_type = finder.castView(finder.findRequiredView(source, R.id.yjdetail_type, "field 'yjdetail_type'"), R.id.yjdetail_type, "field 'yjdetail_type'");
  }

  @Override
  public void unbind(T target) {
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.yjdetailHeadicon = null;
    target.yjdetailTitle = null;
    target.yjdetailMoney = null;
    target.yjdetailOrderno = null;
    target.yjdetailTcmoney = null;
    target.yjdetailDate = null;
    target.yjdetail_type = null;
  }
}
