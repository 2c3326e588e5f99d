/*
 * Binds the complaint form's views to the fields of ComplaintOrderActivity and routes taps on the
 * back arrow, the right-hand image and the submit button to its click method. bind finds each
 * required view by id, casts it and assigns it. unbind nulls every field.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ComplaintOrderActivity$$ViewBinder<T extends ComplaintOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted field description rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The status bar placeholder is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // Unlike on the list screen, the right-hand text gets no listener here; only the right-hand
    // image is clickable.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg' and method 'click'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.complaintorder_content, "field 'complaintorderContent'");
    target.complaintorderContent = finder.castView(view, R.id.complaintorder_content, "field 'complaintorderContent'");
    view = finder.findRequiredView(source, R.id.complaintorder_content_counts, "field 'complaintorderContentCounts'");
    target.complaintorderContentCounts = finder.castView(view, R.id.complaintorder_content_counts, "field 'complaintorderContentCounts'");
    view = finder.findRequiredView(source, R.id.complaintorder_img, "field 'complaintorderImg'");
    target.complaintorderImg = finder.castView(view, R.id.complaintorder_img, "field 'complaintorderImg'");
    // Submit shares target.click with the title-bar views, and the debouncing listener ignores
    // rapid repeated taps, so one tap opens only one confirmation dialog.
    view = finder.findRequiredView(source, R.id.complaintorder_submit, "field 'complaintorderSubmit' and method 'click'");
    target.complaintorderSubmit = finder.castView(view, R.id.complaintorder_submit, "field 'complaintorderSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears all ten bound fields; the listeners attached in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.fake_status_bar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRe = null;
    target.complaintorderContent = null;
    target.complaintorderContentCounts = null;
    target.complaintorderImg = null;
    target.complaintorderSubmit = null;
  }
}
