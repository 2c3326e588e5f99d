/*
 * Binds the capital history screen's status bar spacer, title bar views and history list into
 * CapitalHistroyActivity fields, and sends only the back arrow to click. If an id is missing, or a
 * view has the wrong type, bind stops with the quoted field description. unbind clears all five
 * fields.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;

public class CapitalHistroyActivity$$ViewBinder<T extends CapitalHistroyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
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
    // The right-hand text view is bound to its field but gets no click listener, unlike the back
    // arrow.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.hisroy_lst, "field 'hisroyLst'");
    target.hisroyLst = finder.castView(view, R.id.hisroy_lst, "field 'hisroyLst'");
  }

  @Override
  public void unbind(T target) {
    // Clears the field references only; the back arrow keeps the listener set in bind.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.hisroyLst = null;
  }
}
