/*
 * Connects MyShopActivity's view fields to views found in its layout and sends taps on those views
 * to its click method. bind looks up each id through the Finder, casts the view to the field's
 * declared type and assigns it on the target. For ids that are tappable, bind also installs a
 * debouncing listener that forwards the tapped view to target.click. unbind clears the same fields
 * so the target no longer refers to the views. Every lookup is required, so bind only succeeds
 * when the source already contains all of these ids.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.MarqueeView;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter T extends MyShopActivity, so one binder also serves subclasses. It writes the
 * activity's package-private fields directly, which works only because both classes share this
 * package.
 */
public class MyShopActivity$$ViewBinder<T extends MyShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a listener. One lookup supplies both
    // the cast and the listener, so they always act on the same instance.
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted description becomes
    // the error text. A layout missing any one of these ids therefore stops the whole bind at that
    // point.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    // castView checks the view against the field's declared type, ImageView here. A layout that
    // puts a different widget at this id fails during bind rather than at first use.
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread. A quick double tap on back therefore calls click once, not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in bind calls the same target.click, which tells the views apart by
        // v.getId(). Making another id tappable needs both a listener here and a matching case in
        // click.
        target.click(v);
      }
    });
    // Fields without a listener are found and cast in one expression, because the looked-up view
    // is not needed after the assignment.
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    // The head icon is both a field and tappable; click opens a preview of the shop logo from it.
    view = finder.findRequiredView(source, R.id.myshop_headicon, "field 'myshopHeadicon' and method 'click'");
    target.myshopHeadicon = finder.castView(view, R.id.myshop_headicon, "field 'myshopHeadicon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myshop_shopname, "field 'myshopShopname' and method 'click'");
    target.myshopShopname = finder.castView(view, R.id.myshop_shopname, "field 'myshopShopname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // myshopFscount is display-only; getmydetailsucc writes its text.
    target.myshopFscount = finder.castView(finder.findRequiredView(source, R.id.myshop_fscount, "field 'myshopFscount'"), R.id.myshop_fscount, "field 'myshopFscount'");
    view = finder.findRequiredView(source, R.id.myshop_yl, "field 'myshopYl' and method 'click'");
    target.myshopYl = finder.castView(view, R.id.myshop_yl, "field 'myshopYl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The pattern here repeats for dfk, dfh, dsh, dpj and tk. The label and its count are plain
    // fields, and only the enclosing _re layout gets a listener. For example, click receives
    // myshop_dfk_re for this group, never myshop_dfk.
    target.myshopDfk = finder.castView(finder.findRequiredView(source, R.id.myshop_dfk, "field 'myshopDfk'"), R.id.myshop_dfk, "field 'myshopDfk'");
    // The count views are written and made visible in getmydetailsucc only when their count is
    // non-zero.
    target.myshopDfkCount = finder.castView(finder.findRequiredView(source, R.id.myshop_dfk_count, "field 'myshopDfkCount'"), R.id.myshop_dfk_count, "field 'myshopDfkCount'");
    view = finder.findRequiredView(source, R.id.myshop_dfk_re, "field 'myshopDfkRe' and method 'click'");
    target.myshopDfkRe = finder.castView(view, R.id.myshop_dfk_re, "field 'myshopDfkRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.myshopDfh = finder.castView(finder.findRequiredView(source, R.id.myshop_dfh, "field 'myshopDfh'"), R.id.myshop_dfh, "field 'myshopDfh'");
    target.myshopDfhCount = finder.castView(finder.findRequiredView(source, R.id.myshop_dfh_count, "field 'myshopDfhCount'"), R.id.myshop_dfh_count, "field 'myshopDfhCount'");
    view = finder.findRequiredView(source, R.id.myshop_dfh_re, "field 'myshopDfhRe' and method 'click'");
    target.myshopDfhRe = finder.castView(view, R.id.myshop_dfh_re, "field 'myshopDfhRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.myshopDsh = finder.castView(finder.findRequiredView(source, R.id.myshop_dsh, "field 'myshopDsh'"), R.id.myshop_dsh, "field 'myshopDsh'");
    target.myshopDshCount = finder.castView(finder.findRequiredView(source, R.id.myshop_dsh_count, "field 'myshopDshCount'"), R.id.myshop_dsh_count, "field 'myshopDshCount'");
    view = finder.findRequiredView(source, R.id.myshop_dsh_re, "field 'myshopDshRe' and method 'click'");
    target.myshopDshRe = finder.castView(view, R.id.myshop_dsh_re, "field 'myshopDshRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.myshopDpj = finder.castView(finder.findRequiredView(source, R.id.myshop_dpj, "field 'myshopDpj'"), R.id.myshop_dpj, "field 'myshopDpj'");
    target.myshopDpjCount = finder.castView(finder.findRequiredView(source, R.id.myshop_dpj_count, "field 'myshopDpjCount'"), R.id.myshop_dpj_count, "field 'myshopDpjCount'");
    view = finder.findRequiredView(source, R.id.myshop_dpj_re, "field 'myshopDpjRe' and method 'click'");
    target.myshopDpjRe = finder.castView(view, R.id.myshop_dpj_re, "field 'myshopDpjRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.myshopTk = finder.castView(finder.findRequiredView(source, R.id.myshop_tk, "field 'myshopTk'"), R.id.myshop_tk, "field 'myshopTk'");
    target.myshopTkCount = finder.castView(finder.findRequiredView(source, R.id.myshop_tk_count, "field 'myshopTkCount'"), R.id.myshop_tk_count, "field 'myshopTkCount'");
    view = finder.findRequiredView(source, R.id.myshop_tk_re, "field 'myshopTkRe' and method 'click'");
    target.myshopTkRe = finder.castView(view, R.id.myshop_tk_re, "field 'myshopTkRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // imageview and imageview2 are bound as fields only and get no listener.
    target.imageview = finder.castView(finder.findRequiredView(source, R.id.imageview, "field 'imageview'"), R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.myshop_watch, "field 'myshopWatch' and method 'click'");
    target.myshopWatch = finder.castView(view, R.id.myshop_watch, "field 'myshopWatch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.imageview2 = finder.castView(finder.findRequiredView(source, R.id.imageview2, "field 'imageview2'"), R.id.imageview2, "field 'imageview2'");
    // marqueeView is cast to the project's MarqueeView type, which getmydetailsucc needs for
    // startMarquee and setPress.
    target.marqueeView = finder.castView(finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'"), R.id.marqueeView, "field 'marqueeView'");
    // The next four ids, mypro, ztc, bzj and yshy, are TextViews that each open another screen or
    // a dialog through click.
    view = finder.findRequiredView(source, R.id.myshop_mypro, "field 'myshopMypro' and method 'click'");
    target.myshopMypro = finder.castView(view, R.id.myshop_mypro, "field 'myshopMypro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myshop_ztc, "field 'myshopZtc' and method 'click'");
    target.myshopZtc = finder.castView(view, R.id.myshop_ztc, "field 'myshopZtc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myshop_bzj, "field 'myshopBzj' and method 'click'");
    target.myshopBzj = finder.castView(view, R.id.myshop_bzj, "field 'myshopBzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myshop_yshy, "field 'myshopYshy' and method 'click'");
    target.myshopYshy = finder.castView(view, R.id.myshop_yshy, "field 'myshopYshy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.textview2 = finder.castView(finder.findRequiredView(source, R.id.textview2, "field 'textview2'"), R.id.textview2, "field 'textview2'");
    // The text of myshopCanwithdraw is replaced each time getbalancesucc runs.
    target.myshopCanwithdraw = finder.castView(finder.findRequiredView(source, R.id.myshop_canwithdraw, "field 'myshopCanwithdraw'"), R.id.myshop_canwithdraw, "field 'myshopCanwithdraw'");
    target.textview3 = finder.castView(finder.findRequiredView(source, R.id.textview3, "field 'textview3'"), R.id.textview3, "field 'textview3'");
    // The withdraw row is a layout, not a TextView, and click opens WithDrawActivity from it.
    view = finder.findRequiredView(source, R.id.myshop_withdraw, "field 'myshopWithdraw' and method 'click'");
    target.myshopWithdraw = finder.castView(view, R.id.myshop_withdraw, "field 'myshopWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // titlebar_setting gets only a listener and no field, so its description names just the method
    // and unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.titlebar_setting, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, in the same order, so the target stops holding
   * references to the views. The click listeners set in bind stay attached to the views
   * themselves. Call this only for a target that bind has filled.
   */
  @Override
  public void unbind(T target) {
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRe = null;
    target.myshopHeadicon = null;
    target.myshopShopname = null;
    target.myshopFscount = null;
    target.myshopYl = null;
    target.myshopDfk = null;
    target.myshopDfkCount = null;
    target.myshopDfkRe = null;
    target.myshopDfh = null;
    target.myshopDfhCount = null;
    target.myshopDfhRe = null;
    target.myshopDsh = null;
    target.myshopDshCount = null;
    target.myshopDshRe = null;
    target.myshopDpj = null;
    target.myshopDpjCount = null;
    target.myshopDpjRe = null;
    target.myshopTk = null;
    target.myshopTkCount = null;
    target.myshopTkRe = null;
    target.imageview = null;
    target.myshopWatch = null;
    target.imageview2 = null;
    target.marqueeView = null;
    target.myshopMypro = null;
    target.myshopZtc = null;
    target.myshopBzj = null;
    target.myshopYshy = null;
    target.textview2 = null;
    target.myshopCanwithdraw = null;
    target.textview3 = null;
    target.myshopWithdraw = null;
  }
}
