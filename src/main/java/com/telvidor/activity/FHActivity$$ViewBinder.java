/*
 * Binds the views of an FHActivity layout into its fields and wires three click handlers, then
 * clears the fields on unbind. Each id is looked up under source, cast to its field type and
 * stored on target. The back icon, the fh_kdcompany text and the fh_submit button all call
 * target.click, which branches on the clicked view's id.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FHActivity$$ViewBinder<T extends FHActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws if its id is missing and quotes its description in the
    // message. All ten ids must therefore be present in the layout, including titlebar_right_img
    // and titlebar_right_search, which the activity never reads.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.<ImageView>castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debouncing drops repeat clicks that arrive in quick succession, so a fast double tap reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.<TextView>castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.<TextView>castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.<ImageView>castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.<ImageView>castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.<AutoRelativeLayout>castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.fh_kdno, "field 'fhKdno'");
    target.fhKdno = finder.<EditText>castView(view, R.id.fh_kdno, "field 'fhKdno'");
    view = finder.findRequiredView(source, R.id.fh_kdcompany, "field 'fhKdcompany' and method 'click'");
    target.fhKdcompany = finder.<TextView>castView(view, R.id.fh_kdcompany, "field 'fhKdcompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_submit, "field 'fhSubmit' and method 'click'");
    target.fhSubmit = finder.<Button>castView(view, R.id.fh_submit, "field 'fhSubmit'");
    // For fh_submit this keeps a double tap from running the submit branch, and with it the
    // presenter's setfh, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the ten field references are cleared; listeners set in bind stay on the views.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.fhKdno = null;
    target.fhKdcompany = null;
    target.fhSubmit = null;
  }
}
