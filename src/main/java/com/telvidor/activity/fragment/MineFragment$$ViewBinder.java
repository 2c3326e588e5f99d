/*
 * Binds MineFragment's views and wires their taps. bind finds each view by id and casts it into
 * the matching fragment field. For clickable views it also attaches a debouncing listener that
 * passes the tapped View to target.click, which picks the action by view id. Fifteen views get
 * both a field and a listener, nine get only a field and four get only a listener. unbind nulls
 * the 24 fields but leaves the listeners on the views.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class MineFragment$$ViewBinder<T extends com.telvidor.activity.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, so each listener is attached right after its own
    // findRequiredView, before view is reassigned.
    View view;
    // The description names both the field and the click method, so a missing mine_headimg makes
    // the failure point at both bindings.
    view = finder.findRequiredView(source, R.id.mine_headimg, "field 'mineHeadimg' and method 'click'");
    target.mineHeadimg = finder.castView(view, R.id.mine_headimg, "field 'mineHeadimg'");
    // DebouncingOnClickListener filters out repeated taps in quick succession, so a double tap
    // does not run click twice or open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same click(View), whose switch on getId decides the
        // action. A new clickable view needs both a listener here and a case there.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_nickname, "field 'mineNickname' and method 'click'");
    target.mineNickname = finder.castView(view, R.id.mine_nickname, "field 'mineNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'click'");
    target.mineVip = finder.castView(view, R.id.mine_vip, "field 'mineVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // mineBalance and textview get no listener. They are plain fields that the fragment fills or
    // clears.
    target.mineBalance = finder.castView(finder.findRequiredView(source, R.id.mine_balance, "field 'mineBalance'"), R.id.mine_balance, "field 'mineBalance'");
    target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
    // mineMywallet and mine_withdraw both reach click, where they share one case and open the same
    // screen.
    view = finder.findRequiredView(source, R.id.mine_mywallet, "field 'mineMywallet' and method 'click'");
    target.mineMywallet = finder.castView(view, R.id.mine_mywallet, "field 'mineMywallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // mineRe, like linearlayout below, is bound as a field only, and click() has no case for
    // either.
    target.mineRe = finder.castView(finder.findRequiredView(source, R.id.mine_re, "field 'mineRe'"), R.id.mine_re, "field 'mineRe'");
    view = finder.findRequiredView(source, R.id.mine_dfk, "field 'mineDfk' and method 'click'");
    target.mineDfk = finder.castView(view, R.id.mine_dfk, "field 'mineDfk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_dfh, "field 'mineDfh' and method 'click'");
    target.mineDfh = finder.castView(view, R.id.mine_dfh, "field 'mineDfh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_dsh, "field 'mineDsh' and method 'click'");
    target.mineDsh = finder.castView(view, R.id.mine_dsh, "field 'mineDsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_pj, "field 'minePj' and method 'click'");
    target.minePj = finder.castView(view, R.id.mine_pj, "field 'minePj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_tk, "field 'mineTk' and method 'click'");
    target.mineTk = finder.castView(view, R.id.mine_tk, "field 'mineTk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.mine_hb, "field 'mineHb' and method 'click'");
    target.mineHb = finder.castView(view, R.id.mine_hb, "field 'mineHb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like the others, mine_smrz only forwards the tap. Whether it shows a toast or calls the
    // presenter is decided in click.
    view = finder.findRequiredView(source, R.id.mine_smrz, "field 'mineSmrz' and method 'click'");
    target.mineSmrz = finder.castView(view, R.id.mine_smrz, "field 'mineSmrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_wykd, "field 'mineWykd' and method 'click'");
    target.mineWykd = finder.castView(view, R.id.mine_wykd, "field 'mineWykd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_myshop, "field 'mineMyshop' and method 'click'");
    target.mineMyshop = finder.castView(view, R.id.mine_myshop, "field 'mineMyshop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_gwc, "field 'mineGwc' and method 'click'");
    target.mineGwc = finder.castView(view, R.id.mine_gwc, "field 'mineGwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_lxkf, "field 'mineLxkf' and method 'click'");
    target.mineLxkf = finder.castView(view, R.id.mine_lxkf, "field 'mineLxkf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The five count views are fields only. The fragment hides them when logged out and exposes
    // them through its MineView getters.
    target.mine_dfkcount = finder.castView(finder.findRequiredView(source, R.id.mine_dfkcount, "field 'mine_dfkcount'"), R.id.mine_dfkcount, "field 'mine_dfkcount'");
    target.mine_dfhcount = finder.castView(finder.findRequiredView(source, R.id.mine_dfhcount, "field 'mine_dfhcount'"), R.id.mine_dfhcount, "field 'mine_dfhcount'");
    target.mine_dshcount = finder.castView(finder.findRequiredView(source, R.id.mine_dshcount, "field 'mine_dshcount'"), R.id.mine_dshcount, "field 'mine_dshcount'");
    target.mine_pjcount = finder.castView(finder.findRequiredView(source, R.id.mine_pjcount, "field 'mine_pjcount'"), R.id.mine_pjcount, "field 'mine_pjcount'");
    target.mine_tkcount = finder.castView(finder.findRequiredView(source, R.id.mine_tkcount, "field 'mine_tkcount'"), R.id.mine_tkcount, "field 'mine_tkcount'");
    // The last four views are bound only for clicks and have no field, so the fragment sees them
    // only as the View passed to click.
    view = finder.findRequiredView(source, R.id.mine_withdraw, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_shdz, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_myshare, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_ccmx, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the field references are cleared, so the fragment stops holding these views. The
   * listeners set in bind stay on the views and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.mineHeadimg = null;
    target.mineNickname = null;
    target.mineVip = null;
    target.mineBalance = null;
    target.textview = null;
    target.mineMywallet = null;
    target.mineRe = null;
    target.mineDfk = null;
    target.mineDfh = null;
    target.mineDsh = null;
    target.minePj = null;
    target.mineTk = null;
    target.linearlayout = null;
    target.mineHb = null;
    target.mineSmrz = null;
    target.mineWykd = null;
    target.mineMyshop = null;
    target.mineGwc = null;
    target.mineLxkf = null;
    target.mine_dfkcount = null;
    target.mine_dfhcount = null;
    target.mine_dshcount = null;
    target.mine_pjcount = null;
    target.mine_tkcount = null;
  }
}
