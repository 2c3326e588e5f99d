/*
 * Binds the order detail screen's views to its fields and click handler. `bind` looks up each
 * layout id under `source` through `finder`, casts the view to the field's declared type and
 * stores it on `target`. For seven views it also attaches a debounced listener that forwards the
 * tapped view to `target.click`. `unbind` clears the stored fields again. `bind` must run before
 * the activity touches any of these fields, because until then they are null.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The bound type is generic over `OrderDetailActivity` subclasses, so any subclass keeps the same
 * field names and the same `click` method.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // `view` is reused as a temporary for each id that needs both a field and a listener, so the
    // lookup happens once per id.
    View view;
    // `findRequiredView` fails with an error naming the quoted description when the id is absent
    // from the inflated layout. A layout without any of these ids therefore stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // The description mentions both the field and the method because this single lookup serves
    // both the assignment and the listener below.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables it. A quick double tap on any bound view therefore reaches `click` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same `click` method, which tells the views apart by id.
        target.click(p0);
      }
    });
    // Views that need only a field are looked up and cast in one expression. `castView` reports
    // the description if the view's runtime type does not match the field.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.detailState = finder.castView(finder.findRequiredView(source, R.id.detail_state, "field 'detailState'"), R.id.detail_state, "field 'detailState'");
    target.detailState2 = finder.castView(finder.findRequiredView(source, R.id.detail_state2, "field 'detailState2'"), R.id.detail_state2, "field 'detailState2'");
    target.imageview3 = finder.castView(finder.findRequiredView(source, R.id.imageview3, "field 'imageview3'"), R.id.imageview3, "field 'imageview3'");
    target.detailWlstep = finder.castView(finder.findRequiredView(source, R.id.detail_wlstep, "field 'detailWlstep'"), R.id.detail_wlstep, "field 'detailWlstep'");
    target.detailWldate = finder.castView(finder.findRequiredView(source, R.id.detail_wldate, "field 'detailWldate'"), R.id.detail_wldate, "field 'detailWldate'");
    target.detailName = finder.castView(finder.findRequiredView(source, R.id.detail_name, "field 'detailName'"), R.id.detail_name, "field 'detailName'");
    target.detailPhone = finder.castView(finder.findRequiredView(source, R.id.detail_phone, "field 'detailPhone'"), R.id.detail_phone, "field 'detailPhone'");
    target.detailAddress = finder.castView(finder.findRequiredView(source, R.id.detail_address, "field 'detailAddress'"), R.id.detail_address, "field 'detailAddress'");
    target.detailShopname = finder.castView(finder.findRequiredView(source, R.id.detail_shopname, "field 'detailShopname'"), R.id.detail_shopname, "field 'detailShopname'");
    // The product list is a `MyListView`, and the cast must match that custom type.
    target.detailLst = finder.castView(finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'"), R.id.detail_lst, "field 'detailLst'");
    target.detailDdbh = finder.castView(finder.findRequiredView(source, R.id.detail_ddbh, "field 'detailDdbh'"), R.id.detail_ddbh, "field 'detailDdbh'");
    target.detailCjsj = finder.castView(finder.findRequiredView(source, R.id.detail_cjsj, "field 'detailCjsj'"), R.id.detail_cjsj, "field 'detailCjsj'");
    target.detailFksj = finder.castView(finder.findRequiredView(source, R.id.detail_fksj, "field 'detailFksj'"), R.id.detail_fksj, "field 'detailFksj'");
    target.detailFhsj = finder.castView(finder.findRequiredView(source, R.id.detail_fhsj, "field 'detailFhsj'"), R.id.detail_fhsj, "field 'detailFhsj'");
    // From here on, each view is both stored and given the shared click listener. Each one repeats
    // the lookup, cast and listener pattern of the back button.
    view = finder.findRequiredView(source, R.id.detail_state3, "field 'detailState3' and method 'click'");
    target.detailState3 = finder.castView(view, R.id.detail_state3, "field 'detailState3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_wl, "field 'detailWl' and method 'click'");
    target.detailWl = finder.castView(view, R.id.detail_wl, "field 'detailWl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_shlater, "field 'detailShlater' and method 'click'");
    target.detailShlater = finder.castView(view, R.id.detail_shlater, "field 'detailShlater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_confim, "field 'detailConfim' and method 'click'");
    target.detailConfim = finder.castView(view, R.id.detail_confim, "field 'detailConfim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_wl_re, "field 'detail_wl_re' and method 'click'");
    target.detail_wl_re = finder.castView(view, R.id.detail_wl_re, "field 'detail_wl_re'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The contact view gets only a listener and no field, so `unbind` has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.detail_contact, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in `bind` are reset. The click listeners remain attached to the
    // views themselves.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.detailState = null;
    target.detailState2 = null;
    target.imageview3 = null;
    target.detailWlstep = null;
    target.detailWldate = null;
    target.detailName = null;
    target.detailPhone = null;
    target.detailAddress = null;
    target.detailShopname = null;
    target.detailLst = null;
    target.detailDdbh = null;
    target.detailCjsj = null;
    target.detailFksj = null;
    target.detailFhsj = null;
    target.detailState3 = null;
    target.detailWl = null;
    target.detailShlater = null;
    target.detailConfim = null;
    target.detail_wl_re = null;
  }
}
