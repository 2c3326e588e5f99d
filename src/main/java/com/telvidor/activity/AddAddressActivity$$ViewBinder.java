/*
 * Binds the add-address screen's views to the fields of an AddAddressActivity and wires its
 * clickable views to the activity's one click(View) handler. bind looks up each view by id in
 * source, casts it to the field's widget type and assigns it. Four views get a debounced listener:
 * back, confirm, area and delete. unbind clears the same eleven fields that bind set.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the description string, when source has no view with that id,
   * so every id here must exist in the layout in use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fakeStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The looked-up view is kept in a local so one lookup serves both the field cast and the
    // listener registration below.
    view = (View) finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Each listener only forwards to target.click, which tells the views apart by id, so one
    // handler serves every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view = (View) finder.findRequiredView(source, R.id.add_confim, "field 'addConfim' and method 'click'");
    target.addConfim = (TextView) finder.castView(view, R.id.add_confim, "field 'addConfim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_name, "field 'addName'"), R.id.add_name, "field 'addName'");
    target.addPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_phone, "field 'addPhone'"), R.id.add_phone, "field 'addPhone'");
    view = (View) finder.findRequiredView(source, R.id.add_area, "field 'addArea' and method 'click'");
    target.addArea = (TextView) finder.castView(view, R.id.add_area, "field 'addArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addDetailadd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_detailadd, "field 'addDetailadd'"), R.id.add_detailadd, "field 'addDetailadd'");
    // The description names both the field and the click method, so a missing view reports every
    // binding that needed it.
    view = (View) finder.findRequiredView(source, R.id.add_delete, "field 'add_delete' and method 'click'");
    target.add_delete = (TextView) finder.castView(view, R.id.add_delete, "field 'add_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addaddress_isdefault = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.addaddress_isdefault, "field 'addaddress_isdefault'"), R.id.addaddress_isdefault, "field 'addaddress_isdefault'");
  }

  @Override
  public void unbind(T target) {
    // This list must mirror the assignments in bind: a field added there and left out here keeps
    // its view reference after unbinding.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.addConfim = null;
    target.addName = null;
    target.addPhone = null;
    target.addArea = null;
    target.addDetailadd = null;
    target.add_delete = null;
    target.addaddress_isdefault = null;
  }
}
