/*
 * Connects the views of a ProDetailActivity layout to that activity's fields, and sends their
 * clicks to its click method. bind looks up each id in the source through the Finder, casts the
 * view and stores it in the matching field. For ids that also declare a click method, it attaches
 * a DebouncingOnClickListener that forwards the clicked view to target.click. The fields stay null
 * until bind has run. unbind sets them back to null but leaves the listeners on the views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.telvidor.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Generic over T so that subclasses of ProDetailActivity can reuse this binder, since it only
 * touches fields and click declared on ProDetailActivity.
 */
public class ProDetailActivity$$ViewBinder<T extends ProDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView/castView pair must keep the same
    // id, or the field would receive a different view than the one that gets the listener.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source. The
    // description string only feeds that failure message, naming the field and method that needed
    // the view.
    view = finder.findRequiredView(source, R.id.detail_kf, "field 'detailKf' and method 'click'");
    target.detailKf = finder.castView(view, R.id.detail_kf, "field 'detailKf'");
    // The debouncing listener drops repeat clicks until the main thread re-enables clicking, so a
    // fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_collect, "field 'detail_collect' and method 'click'");
    target.detail_collect = finder.castView(view, R.id.detail_collect, "field 'detail_collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_shoppingcart, "field 'detailShoppingcart' and method 'click'");
    target.detailShoppingcart = finder.castView(view, R.id.detail_shoppingcart, "field 'detailShoppingcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_buy, "field 'detailBuy' and method 'click'");
    target.detailBuy = finder.castView(view, R.id.detail_buy, "field 'detailBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // linearlayout, banner, price and buy-count views are bound as fields only. They get no
    // listener, so taps on them never reach click.
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
    view = finder.findRequiredView(source, R.id.detail_buycount, "field 'detailBuycount'");
    target.detailBuycount = finder.castView(view, R.id.detail_buycount, "field 'detailBuycount'");
    // The four review views all share click. The activity tells them apart by view id, so each id
    // here must match a case in that switch.
    view = finder.findRequiredView(source, R.id.detail_pj_all, "field 'detailPjAll' and method 'click'");
    target.detailPjAll = finder.castView(view, R.id.detail_pj_all, "field 'detailPjAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_pj_hp, "field 'detailPjHp' and method 'click'");
    target.detailPjHp = finder.castView(view, R.id.detail_pj_hp, "field 'detailPjHp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_pj_zp, "field 'detailPjZp' and method 'click'");
    target.detailPjZp = finder.castView(view, R.id.detail_pj_zp, "field 'detailPjZp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_pj_cp, "field 'detailPjCp' and method 'click'");
    target.detailPjCp = finder.castView(view, R.id.detail_pj_cp, "field 'detailPjCp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.prodetailimg_ll, "field 'prodetailimg_ll'");
    target.prodetailimg_ll = finder.castView(view, R.id.prodetailimg_ll, "field 'prodetailimg_ll'");
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detail_title'");
    target.detail_title = finder.castView(view, R.id.detail_title, "field 'detail_title'");
    view = finder.findRequiredView(source, R.id.marquee, "field 'marquee'");
    target.marquee = finder.castView(view, R.id.marquee, "field 'marquee'");
    // The back button is bound like the others. click also handles this id before the product has
    // loaded, so it stays usable while data is pending.
    view = finder.findRequiredView(source, R.id.prodetail_back, "field 'prodetail_back' and method 'click'");
    target.prodetail_back = finder.castView(view, R.id.prodetail_back, "field 'prodetail_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_remark, "field 'detail_remark'");
    target.detail_remark = finder.castView(view, R.id.detail_remark, "field 'detail_remark'");
    // detail_shop has a listener but no field. Because of that, unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.detail_shop, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, in the same order. The listeners on the views are
   * left in place and still refer to target.
   */
  @Override
  public void unbind(T target) {
    target.detailKf = null;
    target.detail_collect = null;
    target.detailShoppingcart = null;
    target.detailBuy = null;
    target.linearlayout = null;
    target.banner = null;
    target.detailPrice = null;
    target.detailBuycount = null;
    target.detailPjAll = null;
    target.detailPjHp = null;
    target.detailPjZp = null;
    target.detailPjCp = null;
    target.prodetailimg_ll = null;
    target.detail_title = null;
    target.marquee = null;
    target.prodetail_back = null;
    target.detail_remark = null;
  }
}
