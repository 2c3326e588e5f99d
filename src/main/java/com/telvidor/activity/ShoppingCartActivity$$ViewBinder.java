/*
 * Binds the shopping cart screen's thirteen views into a ShoppingCartActivity and sends clicks on
 * five of them to its click method. bind finds each view by id through the Finder, casts it to the
 * field's declared type and stores it in the target. The back button, the title bar's right text,
 * the select-all box, the settlement button and the clear button each get a debouncing listener
 * that passes the view to target.click, which switches on the view id. unbind then nulls all
 * thirteen fields.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when the id is missing from the layout, and the quoted text
    // names the field in the error, so the layout must contain every id bound here.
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
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    // Debouncing ignores a repeat tap delivered before the main thread's next pass, which matters
    // here because a second tap on the right text would flip edit mode straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.cb_SelectAll, "field 'cbSelectAll' and method 'click'");
    // castView casts to the field's type, here SmoothCheckBox, so a view of a different class
    // under this id makes binding fail.
    target.cbSelectAll = finder.castView(view, R.id.cb_SelectAll, "field 'cbSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_AllMoney, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_AllMoney, "field 'tvAllMoney'");
    // The settlement button's label changes with edit mode, but every tap reaches the same case in
    // click.
    view = finder.findRequiredView(source, R.id.btn_Settlement, "field 'btnSettlement' and method 'click'");
    target.btnSettlement = finder.castView(view, R.id.btn_Settlement, "field 'btnSettlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoppingcart_clearsx, "field 'shoppingcartClearsx' and method 'click'");
    target.shoppingcartClearsx = finder.castView(view, R.id.shoppingcart_clearsx, "field 'shoppingcartClearsx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoppingcart_sxlst, "field 'shoppingcartSxlst'");
    target.shoppingcartSxlst = finder.castView(view, R.id.shoppingcart_sxlst, "field 'shoppingcartSxlst'");
    view = finder.findRequiredView(source, R.id.shoppingcart_guesslike_lst, "field 'shoppingcart_guesslike_lst'");
    target.shoppingcart_guesslike_lst = finder.castView(view, R.id.shoppingcart_guesslike_lst, "field 'shoppingcart_guesslike_lst'");
    view = finder.findRequiredView(source, R.id.shoppingcart_sx_ll, "field 'shoppingcart_sx_ll'");
    target.shoppingcart_sx_ll = finder.castView(view, R.id.shoppingcart_sx_ll, "field 'shoppingcart_sx_ll'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order; the listeners set in bind remain on the
    // views.
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.expandableListView = null;
    target.cbSelectAll = null;
    target.tvAllMoney = null;
    target.btnSettlement = null;
    target.shoppingcartClearsx = null;
    target.shoppingcartSxlst = null;
    target.shoppingcart_guesslike_lst = null;
    target.shoppingcart_sx_ll = null;
  }
}
