/*
 * Connects OpenShopFragment's widget fields to views in its inflated layout and sends taps on
 * twelve views to the fragment's single click(View) method. bind looks up each id through the
 * ButterKnife Finder, casts the view to the field's type and assigns it to the field directly, so
 * those fields must be visible from this package. unbind clears the same fields again. Every
 * listener calls target.click with the tapped view, so the id switch in click decides what each
 * tap does.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets this binder fill in any OpenShopFragment subclass, since it only writes
 * fields declared on OpenShopFragment.
 */
public class OpenShopFragment$$ViewBinder<T extends com.telvidor.activity.fragment.OpenShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that needs both a field and a listener, so that view is looked up only once.
    View view;
    // findRequiredView throws if the id is not found under source, and the quoted text goes into
    // that error. A layout without the id therefore fails here at bind time instead of leaving a
    // null field to fail later.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // castView checks the found view against the field's declared type. For example, if
    // titlebar_back were not an ImageView in the layout, binding would stop here with an error
    // naming titlebarBack.
    target.titlebarBack = finder.castView(finder.<View>findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack'"), R.id.titlebar_back, "field 'titlebarBack'");
    target.titlebarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.<View>findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.<View>findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.openshopHeadimg = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_headimg, "field 'openshopHeadimg'"), R.id.openshop_headimg, "field 'openshopHeadimg'");
    target.openshopShopname = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_shopname, "field 'openshopShopname'"), R.id.openshop_shopname, "field 'openshopShopname'");
    target.openshopRatingbar = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_ratingbar, "field 'openshopRatingbar'"), R.id.openshop_ratingbar, "field 'openshopRatingbar'");
    target.openshopPro = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_pro, "field 'openshopPro'"), R.id.openshop_pro, "field 'openshopPro'");
    target.openshopDfh = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_dfh, "field 'openshopDfh'"), R.id.openshop_dfh, "field 'openshopDfh'");
    target.openshopDsh = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_dsh, "field 'openshopDsh'"), R.id.openshop_dsh, "field 'openshopDsh'");
    target.openshopDpj = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_dpj, "field 'openshopDpj'"), R.id.openshop_dpj, "field 'openshopDpj'");
    target.openshopTk = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_tk, "field 'openshopTk'"), R.id.openshop_tk, "field 'openshopTk'");
    // Here the same view is cast into a field and also given a click listener, so the text names
    // both uses and a failure shows which binding required the id.
    view = finder.findRequiredView(source, R.id.openshop_ls, "field 'openshopLs' and method 'click'");
    target.openshopLs = finder.castView(view, R.id.openshop_ls, "field 'openshopLs'");
    // DebouncingOnClickListener ignores a tap that arrives while another tap's handling is still
    // pending on the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's click switches on p0.getId(), which here is openshop_ls.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_withdraw, "field 'openshopWithdraw' and method 'click'");
    target.openshopWithdraw = finder.castView(view, R.id.openshop_withdraw, "field 'openshopWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_promanager, "field 'openshopPromanager' and method 'click'");
    target.openshopPromanager = finder.castView(view, R.id.openshop_promanager, "field 'openshopPromanager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_sjtj, "field 'openshopSjtj' and method 'click'");
    target.openshopSjtj = finder.castView(view, R.id.openshop_sjtj, "field 'openshopSjtj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // openshop_login_re is only held as a field and gets no listener. The fragment changes its
    // visibility itself.
    target.openshop_login_re = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_login_re, "field 'openshop_login_re'"), R.id.openshop_login_re, "field 'openshop_login_re'");
    view = finder.findRequiredView(source, R.id.openshop_login_tv, "field 'openshop_login_tv' and method 'click'");
    target.openshop_login_tv = finder.castView(view, R.id.openshop_login_tv, "field 'openshop_login_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.openshop_less = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_less, "field 'openshop_less'"), R.id.openshop_less, "field 'openshop_less'");
    target.openshop_sc = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_sc, "field 'openshop_sc'"), R.id.openshop_sc, "field 'openshop_sc'");
    target.openshopAlledu = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_alledu, "field 'openshopAlledu'"), R.id.openshop_alledu, "field 'openshopAlledu'");
    target.openshopSolded = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_solded, "field 'openshopSolded'"), R.id.openshop_solded, "field 'openshopSolded'");
    target.openshopLessedu = finder.castView(finder.<View>findRequiredView(source, R.id.openshop_lessedu, "field 'openshopLessedu'"), R.id.openshop_lessedu, "field 'openshopLessedu'");
    // This view and the other ids from here to the end of bind get a listener but no fragment
    // field. unbind therefore has nothing to clear for them, and their listeners stay on the
    // views.
    view = finder.findRequiredView(source, R.id.openshop_dfh_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_dsh_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_dpj_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_tk_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // openshop_allorder has a matching case in click, which puts 0 under "currint" before opening
    // the order manager.
    view = finder.findRequiredView(source, R.id.openshop_allorder, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The generic id linearlayout is matched by the same R.id.linearlayout case in click, which
    // opens the shop detail screen.
    view = finder.findRequiredView(source, R.id.linearlayout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.openshop_setting, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.openshopHeadimg = null;
    target.openshopShopname = null;
    target.openshopRatingbar = null;
    target.openshopPro = null;
    target.openshopDfh = null;
    target.openshopDsh = null;
    target.openshopDpj = null;
    target.openshopTk = null;
    target.openshopLs = null;
    target.openshopWithdraw = null;
    target.openshopPromanager = null;
    target.openshopSjtj = null;
    target.openshop_login_re = null;
    target.openshop_login_tv = null;
    target.openshop_less = null;
    target.openshop_sc = null;
    target.openshopAlledu = null;
    target.openshopSolded = null;
    target.openshopLessedu = null;
  }
}
