/*
 * Binds the change-address screen's title bar, form fields and confirm button into
 * ChangeAddressActivity. Three controls, the back arrow, the confirm button and the area text, go
 * to its single click method. A lookup throws with the quoted description if its id is absent, and
 * a cast throws if the view is not the field's declared type. So the layout must hold all twelve
 * ids. unbind sets all twelve fields back to null.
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

public class ChangeAddressActivity$$ViewBinder<T extends ChangeAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Back arrow listener, debounced so that clicks arriving before the main thread's next pass
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // The right-hand text, image and search views are bound to fields only and get no listener.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.add_confim, "field 'addConfim' and method 'click'");
    target.addConfim = finder.castView(view, R.id.add_confim, "field 'addConfim'");
    // Confirm shares click with back and area; click tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_name, "field 'addName'");
    target.addName = finder.castView(view, R.id.add_name, "field 'addName'");
    view = finder.findRequiredView(source, R.id.add_phone, "field 'addPhone'");
    target.addPhone = finder.castView(view, R.id.add_phone, "field 'addPhone'");
    view = finder.findRequiredView(source, R.id.add_area, "field 'addArea' and method 'click'");
    target.addArea = finder.castView(view, R.id.add_area, "field 'addArea'");
    // The area field is a TextView with a click listener, and the activity opens the area picker
    // from that click instead of taking typed input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_detailadd, "field 'addDetailadd'");
    target.addDetailadd = finder.castView(view, R.id.add_detailadd, "field 'addDetailadd'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the field references are cleared.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.addConfim = null;
    target.addName = null;
    target.addPhone = null;
    target.addArea = null;
    target.addDetailadd = null;
  }
}
