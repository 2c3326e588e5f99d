/*
 * Wires MyNewProActivity's widgets from an inflated layout into its package-visible fields and
 * routes four clickable views to its single click method. bind looks up each id in source, casts
 * it to the field's declared type and stores it. unbind nulls the same eleven fields so the
 * activity stops holding the views. Because the activity's click method tells the four views apart
 * by id, every listener here passes the clicked view on unchanged.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class MyNewProActivity$$ViewBinder<T extends com.telvidor.activity.MyNewProActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field and method if the id is absent
    // from source, so the layout must contain every id listed here. The string is used only in
    // that message.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A quick double tap on back, or on any other bound button,
    // therefore reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // castView throws if the found view cannot be assigned to the field's type, for example if
    // titlebar_title were not a TextView in the layout.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.mynewproImg = finder.castView(finder.findRequiredView(source, R.id.mynewpro_img, "field 'mynewproImg'"), R.id.mynewpro_img, "field 'mynewproImg'");
    target.mynewproShopname = finder.castView(finder.findRequiredView(source, R.id.mynewpro_shopname, "field 'mynewproShopname'"), R.id.mynewpro_shopname, "field 'mynewproShopname'");
    target.mynewproSolding = finder.castView(finder.findRequiredView(source, R.id.mynewpro_solding, "field 'mynewproSolding'"), R.id.mynewpro_solding, "field 'mynewproSolding'");
    target.mynewproZycount = finder.castView(finder.findRequiredView(source, R.id.mynewpro_zycount, "field 'mynewproZycount'"), R.id.mynewpro_zycount, "field 'mynewproZycount'");
    target.mynewproThirdcount = finder.castView(finder.findRequiredView(source, R.id.mynewpro_thirdcount, "field 'mynewproThirdcount'"), R.id.mynewpro_thirdcount, "field 'mynewproThirdcount'");
    view = finder.findRequiredView(source, R.id.mynewpro_releasepro, "field 'mynewproReleasepro' and method 'click'");
    target.mynewproReleasepro = finder.castView(view, R.id.mynewpro_releasepro, "field 'mynewproReleasepro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mynewpro_promanager, "field 'mynewproPromanager' and method 'click'");
    target.mynewproPromanager = finder.castView(view, R.id.mynewpro_promanager, "field 'mynewproPromanager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mynewpro_selhy, "field 'mynewproSelhy' and method 'click'");
    target.mynewproSelhy = finder.castView(view, R.id.mynewpro_selhy, "field 'mynewproSelhy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRe = null;
    target.mynewproImg = null;
    target.mynewproShopname = null;
    target.mynewproSolding = null;
    target.mynewproZycount = null;
    target.mynewproThirdcount = null;
    target.mynewproReleasepro = null;
    target.mynewproPromanager = null;
    target.mynewproSelhy = null;
  }
}
