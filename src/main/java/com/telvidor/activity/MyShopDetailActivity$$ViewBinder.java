/*
 * Connects a MyShopDetailActivity to the views of its inflated layout. bind looks up each view id
 * in source through the Finder, casts the view to the field's declared type and stores it on the
 * target. unbind sets those same fields back to null. Only the title bar's back button gets a
 * click listener, and it forwards to the activity's click method, which switches on the view id.
 * bind must run before the activity touches any of these fields, and after unbind they are all
 * null again.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyShopDetailActivity$$ViewBinder<T extends MyShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listener below can capture it and keep calling click on it
   * after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // uses the quoted text to name the field in the error, so after a successful bind every field
    // below is non-null.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = (View) view;
    // The found view is held in a local because it is used twice: once cast into titlebarBack, and
    // once to attach the click listener.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener filters repeated clicks that arrive before it re-enables itself;
    // only clicks it lets through reach doClick and so the activity's click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // castView throws if the found view is not assignable to the field's type, so a layout that
    // swaps this TextView for another widget fails here at bind time rather than later in the
    // activity.
    target.titlebarTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = (AutoRelativeLayout) finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.openshopHeadimg = (RoundImageView) finder.castView(finder.findRequiredView(source, R.id.openshop_headimg, "field 'openshopHeadimg'"), R.id.openshop_headimg, "field 'openshopHeadimg'");
    target.openshopShopname = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_shopname, "field 'openshopShopname'"), R.id.openshop_shopname, "field 'openshopShopname'");
    // LevelStar, like RoundImageView above, is one of the app's own widgets, so the layout must
    // declare that class or a subclass at this id for the cast to pass.
    target.openshopRatingbar = (LevelStar) finder.castView(finder.findRequiredView(source, R.id.openshop_ratingbar, "field 'openshopRatingbar'"), R.id.openshop_ratingbar, "field 'openshopRatingbar'");
    target.openEdu = (TextView) finder.castView(finder.findRequiredView(source, R.id.open_edu, "field 'openEdu'"), R.id.open_edu, "field 'openEdu'");
    target.openshopNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_num, "field 'openshopNum'"), R.id.openshop_num, "field 'openshopNum'");
    target.openshopAlledu = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_alledu, "field 'openshopAlledu'"), R.id.openshop_alledu, "field 'openshopAlledu'");
    target.openshopSolded = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_solded, "field 'openshopSolded'"), R.id.openshop_solded, "field 'openshopSolded'");
    target.openshopLessedu = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_lessedu, "field 'openshopLessedu'"), R.id.openshop_lessedu, "field 'openshopLessedu'");
    target.linearlayout = (AutoLinearLayout) finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.openshopPro = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.openshop_pro, "field 'openshopPro'"), R.id.openshop_pro, "field 'openshopPro'");
    target.openshopLess = (TextView) finder.castView(finder.findRequiredView(source, R.id.openshop_less, "field 'openshopLess'"), R.id.openshop_less, "field 'openshopLess'");
    target.detailLst = (ListView) finder.castView(finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'"), R.id.detail_lst, "field 'detailLst'");
  }

  /**
   * Resets every field that bind assigned, in the same order. A binding added to bind needs a
   * matching line here, or that field keeps referring to its view after unbind.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.openshopHeadimg = null;
    target.openshopShopname = null;
    target.openshopRatingbar = null;
    target.openEdu = null;
    target.openshopNum = null;
    target.openshopAlledu = null;
    target.openshopSolded = null;
    target.openshopLessedu = null;
    target.linearlayout = null;
    target.openshopPro = null;
    target.openshopLess = null;
    target.detailLst = null;
  }
}
