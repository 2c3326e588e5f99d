package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

/**
 * Binds every view by id and fails at once if any id is missing from the layout; a layout change
 * must keep all these ids.
 */
public class ManagerSHDetailHHActivity$$ViewBinder<T extends com.telvidor.activity.ManagerSHDetailHHActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Listeners are attached right after each assignment, so
    // every listener reads the view just bound.
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops clicks that come right after another, so a fast double tap
    // cannot send agree or reject twice.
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
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.detailAddress, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.detailAddress, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.detailContact, "field 'detailContact'");
    target.detailContact = finder.castView(view, R.id.detailContact, "field 'detailContact'");
    view = finder.findRequiredView(source, R.id.detailExpressInfo, "field 'detailExpressInfo'");
    target.detailExpressInfo = finder.castView(view, R.id.detailExpressInfo, "field 'detailExpressInfo'");
    view = finder.findRequiredView(source, R.id.detailSolderExpressInfo, "field 'detailSolderExpressInfo'");
    target.detailSolderExpressInfo = finder.castView(view, R.id.detailSolderExpressInfo, "field 'detailSolderExpressInfo'");
    view = finder.findRequiredView(source, R.id.detailReason, "field 'detailReason'");
    target.detailReason = finder.castView(view, R.id.detailReason, "field 'detailReason'");
    view = finder.findRequiredView(source, R.id.detailBuyerRemark, "field 'detailBuyerRemark'");
    target.detailBuyerRemark = finder.castView(view, R.id.detailBuyerRemark, "field 'detailBuyerRemark'");
    view = finder.findRequiredView(source, R.id.detailImgRecy, "field 'detailImgRecy'");
    target.detailImgRecy = finder.castView(view, R.id.detailImgRecy, "field 'detailImgRecy'");
    view = finder.findRequiredView(source, R.id.detailApplyDate, "field 'detailApplyDate'");
    target.detailApplyDate = finder.castView(view, R.id.detailApplyDate, "field 'detailApplyDate'");
    view = finder.findRequiredView(source, R.id.detailRemark, "field 'detailRemark'");
    target.detailRemark = finder.castView(view, R.id.detailRemark, "field 'detailRemark'");
    view = finder.findRequiredView(source, R.id.detailFinishDate, "field 'detailFinishDate'");
    target.detailFinishDate = finder.castView(view, R.id.detailFinishDate, "field 'detailFinishDate'");
    view = finder.findRequiredView(source, R.id.detailIPerson, "field 'detailIPerson'");
    target.detailIPerson = finder.castView(view, R.id.detailIPerson, "field 'detailIPerson'");
    // All five clickable views go to the same click method, which switches on the view id; any new
    // clickable view needs a matching case there.
    view = finder.findRequiredView(source, R.id.detailchangeNo, "field 'detailchangeNo' and method 'click'");
    target.detailchangeNo = finder.castView(view, R.id.detailchangeNo, "field 'detailchangeNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailComplaint, "field 'detailComplaint' and method 'click'");
    target.detailComplaint = finder.castView(view, R.id.detailComplaint, "field 'detailComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailAgree, "field 'detailAgree' and method 'click'");
    target.detailAgree = finder.castView(view, R.id.detailAgree, "field 'detailAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailCancel, "field 'detailCancel' and method 'click'");
    target.detailCancel = finder.castView(view, R.id.detailCancel, "field 'detailCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailResult, "field 'detailResult'");
    target.detailResult = finder.castView(view, R.id.detailResult, "field 'detailResult'");
  }

  /**
   * Clears the references only. Listeners stay on the views but call click, which reaches no bound
   * fields once the activity is gone.
   */
  @Override
  public void unbind(T target) {
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.detailAddress = null;
    target.detailContact = null;
    target.detailExpressInfo = null;
    target.detailSolderExpressInfo = null;
    target.detailReason = null;
    target.detailBuyerRemark = null;
    target.detailImgRecy = null;
    target.detailApplyDate = null;
    target.detailRemark = null;
    target.detailFinishDate = null;
    target.detailIPerson = null;
    target.detailchangeNo = null;
    target.detailComplaint = null;
    target.detailAgree = null;
    target.detailCancel = null;
    target.detailResult = null;
  }
}
