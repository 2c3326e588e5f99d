/*
 * Connects OpenShopActivity2's view fields to the widgets in its inflated layout and sends clicks
 * on eight of them to the activity's single click method. bind looks up each id in source through
 * the ButterKnife Finder, casts the widget to the field's declared type and stores it on the
 * target. unbind sets the same twenty fields back to null. bind has to run once the layout exists;
 * after unbind, the target no longer holds references to those widgets.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

/**
 * Because of the type bound T, the binder serves OpenShopActivity2 and any subclass of it. It
 * writes each field directly, so none of these fields may be private.
 */
public class OpenShopActivity2$$ViewBinder<T extends com.telvidor.activity.OpenShopActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each widget that also gets a listener, because the listener is attached
    // to the looked-up View after it has been cast into its field.
    View view;
    // If the id is absent from source, findRequiredView throws an exception that names the quoted
    // field. A layout missing any of these ids therefore makes bind fail at once instead of
    // leaving a field null.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The description names both the field and the method, so a lookup error says which binding
    // needed the view.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. A quick double tap on back or submit therefore reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same click method, which switches on the view id. A new
        // clickable id needs a matching case there too.
        target.click(p0);
      }
    });
    // Fields without a click handler are found and cast in one expression. castView throws, naming
    // the quoted field, if the widget's class does not match the field type.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.openshop_sub, "field 'openshopSub' and method 'click'");
    target.openshopSub = finder.castView(view, R.id.openshop_sub, "field 'openshopSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_addlogo, "field 'openshopAddlogo' and method 'click'");
    target.openshopAddlogo = finder.castView(view, R.id.openshop_addlogo, "field 'openshopAddlogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.openshopShopname = finder.castView(finder.findRequiredView(source, R.id.openshop_shopname, "field 'openshopShopname'"), R.id.openshop_shopname, "field 'openshopShopname'");
    target.openshopShopmobile = finder.castView(finder.findRequiredView(source, R.id.openshop_shopmobile, "field 'openshopShopmobile'"), R.id.openshop_shopmobile, "field 'openshopShopmobile'");
    view = finder.findRequiredView(source, R.id.openshop_shopaddress, "field 'openshopShopaddress' and method 'click'");
    target.openshopShopaddress = finder.castView(view, R.id.openshop_shopaddress, "field 'openshopShopaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.openshopShopbzj = finder.castView(finder.findRequiredView(source, R.id.openshop_shopbzj, "field 'openshopShopbzj'"), R.id.openshop_shopbzj, "field 'openshopShopbzj'");
    target.openshopShopperson = finder.castView(finder.findRequiredView(source, R.id.openshop_shopperson, "field 'openshopShopperson'"), R.id.openshop_shopperson, "field 'openshopShopperson'");
    target.openshopShopcompany = finder.castView(finder.findRequiredView(source, R.id.openshop_shopcompany, "field 'openshopShopcompany'"), R.id.openshop_shopcompany, "field 'openshopShopcompany'");
    view = finder.findRequiredView(source, R.id.openshop_idsfont, "field 'openshopIdsfont' and method 'click'");
    target.openshopIdsfont = finder.castView(view, R.id.openshop_idsfont, "field 'openshopIdsfont'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_idsback, "field 'openshopIdsback' and method 'click'");
    target.openshopIdsback = finder.castView(view, R.id.openshop_idsback, "field 'openshopIdsback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_yyzzback, "field 'openshop_yyzzback' and method 'click'");
    target.openshop_yyzzback = finder.castView(view, R.id.openshop_yyzzback, "field 'openshop_yyzzback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.openshopIdsLl = finder.castView(finder.findRequiredView(source, R.id.openshop_ids_ll, "field 'openshopIdsLl'"), R.id.openshop_ids_ll, "field 'openshopIdsLl'");
    view = finder.findRequiredView(source, R.id.openshop_yyzzfont, "field 'openshopYyzzfont' and method 'click'");
    target.openshopYyzzfont = finder.castView(view, R.id.openshop_yyzzfont, "field 'openshopYyzzfont'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.openshopYyzzLl = finder.castView(finder.findRequiredView(source, R.id.openshop_yyzz_ll, "field 'openshopYyzzLl'"), R.id.openshop_yyzz_ll, "field 'openshopYyzzLl'");
    target.openshopIntrduce = finder.castView(finder.findRequiredView(source, R.id.openshop_intrduce, "field 'openshopIntrduce'"), R.id.openshop_intrduce, "field 'openshopIntrduce'");
  }

  /**
   * Clears the same twenty fields that bind set. Listeners remain on the views, but any activity
   * code that reads these fields after this point gets null.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.openshopSub = null;
    target.openshopAddlogo = null;
    target.openshopShopname = null;
    target.openshopShopmobile = null;
    target.openshopShopaddress = null;
    target.openshopShopbzj = null;
    target.openshopShopperson = null;
    target.openshopShopcompany = null;
    target.openshopIdsfont = null;
    target.openshopIdsback = null;
    target.openshop_yyzzback = null;
    target.openshopIdsLl = null;
    target.openshopYyzzfont = null;
    target.openshopYyzzLl = null;
    target.openshopIntrduce = null;
  }
}
