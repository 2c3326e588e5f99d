/*
 * Binds the freight-list screen's title bar, list and add button to the activity's fields and
 * sends taps on the back icon and the add button to the activity's click method. Each view is
 * found by id in source and cast to its field's type before being stored on target. The title
 * bar's right text, image and search icon are bound but get no listener. unbind clears all nine
 * fields that bind set, so the activity must not touch them after that.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FreightLstActivity$$ViewBinder<T extends FreightLstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The status-bar spacer is stored without castView, because its field is declared as a plain
    // View.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // The back icon's tap goes to target.click, where the id switch calls finish.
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
    // The LRecyclerView is bound here, and the activity sets its adapter and listeners after
    // binding.
    view = finder.findRequiredView(source, R.id.freight_lst, "field 'freightLst'");
    target.freightLst = finder.castView(view, R.id.freight_lst, "field 'freightLst'");
    view = finder.findRequiredView(source, R.id.freight_btn, "field 'freightBtn' and method 'click'");
    target.freightBtn = finder.castView(view, R.id.freight_btn, "field 'freightBtn'");
    // The add button shares click with the back icon; the activity's switch separates them by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned; listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.freightLst = null;
    target.freightBtn = null;
  }
}
