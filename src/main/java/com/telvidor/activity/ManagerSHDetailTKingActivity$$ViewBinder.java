/*
 * Wires the views of ManagerSHDetailTKingActivity's layout into the activity's fields and routes
 * taps to its click method. bind looks up each id in source through the finder, casts it to the
 * field's type and stores it on target. The views titlebar_back, detailComplaint, detailAgree and
 * detailCancel also get a DebouncingOnClickListener that passes the tapped view to target.click,
 * which tells them apart by id. unbind clears every field that bind set, so it belongs after bind
 * and leaves the fields null until the next bind.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ManagerSHDetailTKingActivity$$ViewBinder<T extends ManagerSHDetailTKingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the looked-up view for each of the four ids that need both a field and a listener, so
    // one lookup serves both the cast and setOnClickListener.
    View view;
    // findRequiredView fails with the quoted description instead of returning null when the id is
    // absent from source, so every field assigned here is non-null once bind returns; statusBar
    // keeps the plain View type, so it needs no cast step.
    target.statusBar = (View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run a posted re-enable, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // castView casts the found view to the declared field type and reports the description if the
    // layout holds a different widget type under that id.
    target.titlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightImg = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'"), R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightSearch = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'"), R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRe = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailBuyerRemark = finder.castView((View) finder.findRequiredView(source, R.id.detailBuyerRemark, "field 'detailBuyerRemark'"), R.id.detailBuyerRemark, "field 'detailBuyerRemark'");
    target.detailMoney = finder.castView((View) finder.findRequiredView(source, R.id.detailMoney, "field 'detailMoney'"), R.id.detailMoney, "field 'detailMoney'");
    target.detailImg = finder.castView((View) finder.findRequiredView(source, R.id.detailImg, "field 'detailImg'"), R.id.detailImg, "field 'detailImg'");
    target.detailApplyDate = finder.castView((View) finder.findRequiredView(source, R.id.detailApplyDate, "field 'detailApplyDate'"), R.id.detailApplyDate, "field 'detailApplyDate'");
    target.detailRemark = finder.castView((View) finder.findRequiredView(source, R.id.detailRemark, "field 'detailRemark'"), R.id.detailRemark, "field 'detailRemark'");
    target.detailFinishDate = finder.castView((View) finder.findRequiredView(source, R.id.detailFinishDate, "field 'detailFinishDate'"), R.id.detailFinishDate, "field 'detailFinishDate'");
    target.detailIPerson = finder.castView((View) finder.findRequiredView(source, R.id.detailIPerson, "field 'detailIPerson'"), R.id.detailIPerson, "field 'detailIPerson'");
    // The description names both the field and the click method, so the error for a missing view
    // points at both uses.
    view = (View) finder.findRequiredView(source, R.id.detailComplaint, "field 'detailComplaint' and method 'click'");
    target.detailComplaint = finder.castView(view, R.id.detailComplaint, "field 'detailComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.detailAgree, "field 'detailAgree' and method 'click'");
    target.detailAgree = finder.castView(view, R.id.detailAgree, "field 'detailAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.detailCancel, "field 'detailCancel' and method 'click'");
    target.detailCancel = finder.castView(view, R.id.detailCancel, "field 'detailCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.detailReason = finder.castView((View) finder.findRequiredView(source, R.id.detailReason, "field 'detailReason'"), R.id.detailReason, "field 'detailReason'");
    target.detailResult = finder.castView((View) finder.findRequiredView(source, R.id.detailResult, "field 'detailResult'"), R.id.detailResult, "field 'detailResult'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the view tree; any code that
    // reads these fields after unbind sees null.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.detailBuyerRemark = null;
    target.detailMoney = null;
    target.detailImg = null;
    target.detailApplyDate = null;
    target.detailRemark = null;
    target.detailFinishDate = null;
    target.detailIPerson = null;
    target.detailComplaint = null;
    target.detailAgree = null;
    target.detailCancel = null;
    target.detailReason = null;
    target.detailResult = null;
  }
}
