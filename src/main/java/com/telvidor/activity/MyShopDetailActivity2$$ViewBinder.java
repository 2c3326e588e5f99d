/*
 * Connects a MyShopDetailActivity2 to its layout. bind finds each required view in source, casts
 * it to the field's type and stores it on the target, while unbind nulls all of those fields
 * again. Five views follow one pattern: the back button, the fan count, the copy button, the phone
 * and the chat label. Each is kept in a local, cast into its field, then given a debouncing
 * listener that forwards to the activity's single click method, where the view id chooses the
 * action. A missing id or a wrong widget type makes bind throw, so the layout and these field
 * types must stay in step.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyShopDetailActivity2$$ViewBinder<T extends MyShopDetailActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so each anonymous listener can keep calling click on it long after bind
   * returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = (View) view;
    // The description names both the field and the method, so an error for a missing id reports
    // that both the field and its click binding failed.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.titlebarTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = (AutoRelativeLayout) finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailShopname = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_shopname, "field 'detailShopname'"), R.id.detail_shopname, "field 'detailShopname'");
    // detailFscounts is both shown text and a tap target. Its listener passes the TextView itself
    // to click, and that view's id selects the matching case.
    view = finder.findRequiredView(source, R.id.detail_fscounts, "field 'detailFscounts' and method 'click'");
    target.detailFscounts = (TextView) finder.castView(view, R.id.detail_fscounts, "field 'detailFscounts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.detailYqcode = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_yqcode, "field 'detailYqcode'"), R.id.detail_yqcode, "field 'detailYqcode'");
    // The listener itself carries no action; which branch of click runs depends only on the id of
    // the view it passes in.
    view = finder.findRequiredView(source, R.id.detail_copy, "field 'detailCopy' and method 'click'");
    target.detailCopy = (TextView) finder.castView(view, R.id.detail_copy, "field 'detailCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // detailDis, and detailZz on the next line, get no listener, so taps on them never reach
    // click.
    target.detailDis = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_dis, "field 'detailDis'"), R.id.detail_dis, "field 'detailDis'");
    target.detailZz = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_zz, "field 'detailZz'"), R.id.detail_zz, "field 'detailZz'");
    view = finder.findRequiredView(source, R.id.detail_mobile, "field 'detailMobile' and method 'click'");
    target.detailMobile = (TextView) finder.castView(view, R.id.detail_mobile, "field 'detailMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_talk, "field 'detailTalk' and method 'click'");
    target.detailTalk = (TextView) finder.castView(view, R.id.detail_talk, "field 'detailTalk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.detailOpendate = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_opendate, "field 'detailOpendate'"), R.id.detail_opendate, "field 'detailOpendate'");
    // detailImg is cast to the app's RoundImageView3, so the layout must declare that class or a
    // subclass at this id.
    target.detailImg = (RoundImageView3) finder.castView(finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'"), R.id.detail_img, "field 'detailImg'");
    // The field name detail_intr matches the id spelling. Renaming the field on the activity means
    // changing this assignment and the one in unbind.
    target.detail_intr = (TextView) finder.castView(finder.findRequiredView(source, R.id.detail_intr, "field 'detail_intr'"), R.id.detail_intr, "field 'detail_intr'");
  }

  /**
   * Clears each field that bind assigned. Keep this list in step with bind whenever bindings
   * change.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailShopname = null;
    target.detailFscounts = null;
    target.detailYqcode = null;
    target.detailCopy = null;
    target.detailDis = null;
    target.detailZz = null;
    target.detailMobile = null;
    target.detailTalk = null;
    target.detailOpendate = null;
    target.detailImg = null;
    target.detail_intr = null;
  }
}
