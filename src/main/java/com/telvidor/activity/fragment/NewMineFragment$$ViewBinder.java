/*
 * Connects NewMineFragment's view fields to the views of its inflated layout and sends taps on
 * many of those views to the fragment's single click(View) handler. bind looks up each id in
 * source through the finder, casts the found view to the field's declared type and assigns it. For
 * ids that also take clicks, bind attaches a debounced listener that hands the tapped view to
 * target.click, which tells the views apart by getId(). unbind later clears the same fields, so
 * bind must run once the layout exists and before the fragment reads any field.
 */
package com.telvidor.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.youth.banner.Banner;
import com.telvidor.R;
import com.telvidor.weight.RoundImageView;
import com.telvidor.weight.RoundImageView3;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter is bounded by NewMineFragment so bind and unbind can write the fragment's
 * package-private fields and call its click method directly.
 */
public class NewMineFragment$$ViewBinder<T extends com.telvidor.activity.fragment.NewMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if its id is absent from the searched layout, and the description
   * string names the field or method in that error. Because the steps run in order, a failure
   * partway leaves every later field unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view just found so a listener can be attached after it is cast into its field; it
    // is reassigned for each clickable id.
    View view;
    // The description mentions both a field and 'click' because this one id fills a field and also
    // feeds the click handler; the text is used only in the failure message.
    view = finder.findRequiredView(source, R.id.newmine_setting, "field 'newmineSetting' and method 'click'");
    // castView checks the found view against the field's type, here ImageView, so a class change
    // in the layout fails during binding rather than at first use.
    target.newmineSetting = finder.castView(view, R.id.newmine_setting, "field 'newmineSetting'");
    // A DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been handled, so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same click(View); the view passed through is what lets
        // click branch on its id.
        target.click(p0);
      }
    });
    // Fields with no click handler use a single expression: find the view, cast it and assign it.
    target.mineRe = finder.castView(finder.<View>findRequiredView(source, R.id.mine_re, "field 'mineRe'"), R.id.mine_re, "field 'mineRe'");
    // newmineHeadimg is declared as RoundImageView, so the cast succeeds only if the layout uses
    // that class or a subclass of it.
    target.newmineHeadimg = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_headimg, "field 'newmineHeadimg'"), R.id.newmine_headimg, "field 'newmineHeadimg'");
    view = finder.findRequiredView(source, R.id.newmine_nickname, "field 'newmineNickname' and method 'click'");
    target.newmineNickname = finder.castView(view, R.id.newmine_nickname, "field 'newmineNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The level label is clickable as well as filled with text; in click it opens the level
    // introduction screen.
    view = finder.findRequiredView(source, R.id.newmine_level, "field 'newmineLevel' and method 'click'");
    target.newmineLevel = finder.castView(view, R.id.newmine_level, "field 'newmineLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.newmineKl = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_kl, "field 'newmineKl'"), R.id.newmine_kl, "field 'newmineKl'");
    // Tapping this view copies the user's invite code in click. The fragment also shows or hides
    // it depending on login state.
    view = finder.findRequiredView(source, R.id.newmine_copy, "field 'newmineCopy' and method 'click'");
    target.newmineCopy = finder.castView(view, R.id.newmine_copy, "field 'newmineCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // relativelayout is a container, so a tap anywhere inside it reaches click as
    // R.id.relativelayout unless a child handles the touch first.
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'relativelayout' and method 'click'");
    target.relativelayout = finder.castView(view, R.id.relativelayout, "field 'relativelayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The six amount views from here through newmineWithdrawbalance only display values that the
    // fragment writes; no listener is attached to them.
    target.newmineTzhk = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_tzhk, "field 'newmineTzhk'"), R.id.newmine_tzhk, "field 'newmineTzhk'");
    target.newmineBtless = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_btless, "field 'newmineBtless'"), R.id.newmine_btless, "field 'newmineBtless'");
    target.newmineUsedbt = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_usedbt, "field 'newmineUsedbt'"), R.id.newmine_usedbt, "field 'newmineUsedbt'");
    target.newmineYj = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_yj, "field 'newmineYj'"), R.id.newmine_yj, "field 'newmineYj'");
    target.newmineJj = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_jj, "field 'newmineJj'"), R.id.newmine_jj, "field 'newmineJj'");
    target.newmineWithdrawbalance = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_withdrawbalance, "field 'newmineWithdrawbalance'"), R.id.newmine_withdrawbalance, "field 'newmineWithdrawbalance'");
    view = finder.findRequiredView(source, R.id.newmine_withdraw, "field 'newmineWithdraw' and method 'click'");
    target.newmineWithdraw = finder.castView(view, R.id.newmine_withdraw, "field 'newmineWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The withdrawal notice is display-only; its text comes from the account-data callback.
    target.newmineWithdrawnotice = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_withdrawnotice, "field 'newmineWithdrawnotice'"), R.id.newmine_withdrawnotice, "field 'newmineWithdrawnotice'");
    view = finder.findRequiredView(source, R.id.newmine_authentication, "field 'newmineAuthentication' and method 'click'");
    target.newmineAuthentication = finder.castView(view, R.id.newmine_authentication, "field 'newmineAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_myshop, "field 'newmineMyshop' and method 'click'");
    target.newmineMyshop = finder.castView(view, R.id.newmine_myshop, "field 'newmineMyshop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_jphy, "field 'newmineJphy' and method 'click'");
    target.newmineJphy = finder.castView(view, R.id.newmine_jphy, "field 'newmineJphy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_ztc, "field 'newmineZtc' and method 'click'");
    target.newmineZtc = finder.castView(view, R.id.newmine_ztc, "field 'newmineZtc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_shopjc, "field 'newmineShopjc' and method 'click'");
    target.newmineShopjc = finder.castView(view, R.id.newmine_shopjc, "field 'newmineShopjc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_syshop, "field 'newmineSyshop' and method 'click'");
    target.newmineSyshop = finder.castView(view, R.id.newmine_syshop, "field 'newmineSyshop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_syyj, "field 'newmineSyyj' and method 'click'");
    target.newmineSyyj = finder.castView(view, R.id.newmine_syyj, "field 'newmineSyyj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_syjj, "field 'newmineSyjj' and method 'click'");
    target.newmineSyjj = finder.castView(view, R.id.newmine_syjj, "field 'newmineSyjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_sywithdraw, "field 'newmineSywithdraw' and method 'click'");
    target.newmineSywithdraw = finder.castView(view, R.id.newmine_sywithdraw, "field 'newmineSywithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_sysort, "field 'newmineSysort' and method 'click'");
    target.newmineSysort = finder.castView(view, R.id.newmine_sysort, "field 'newmineSysort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_invite, "field 'newmineInvite' and method 'click'");
    target.newmineInvite = finder.castView(view, R.id.newmine_invite, "field 'newmineInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_dtwl, "field 'newmineDtwl' and method 'click'");
    target.newmineDtwl = finder.castView(view, R.id.newmine_dtwl, "field 'newmineDtwl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_dhjs, "field 'newmineDhjs' and method 'click'");
    target.newmineDhjs = finder.castView(view, R.id.newmine_dhjs, "field 'newmineDhjs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_newjc, "field 'newmineNewjc' and method 'click'");
    target.newmineNewjc = finder.castView(view, R.id.newmine_newjc, "field 'newmineNewjc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_zxds, "field 'newmineZxds' and method 'click'");
    target.newmineZxds = finder.castView(view, R.id.newmine_zxds, "field 'newmineZxds'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_sfrz, "field 'newmineSfrz' and method 'click'");
    target.newmineSfrz = finder.castView(view, R.id.newmine_sfrz, "field 'newmineSfrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_servicerule, "field 'newmineServicerule' and method 'click'");
    target.newmineServicerule = finder.castView(view, R.id.newmine_servicerule, "field 'newmineServicerule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_feedback, "field 'newmineFeedback' and method 'click'");
    target.newmineFeedback = finder.castView(view, R.id.newmine_feedback, "field 'newmineFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_kfmobile, "field 'newmineKfmobile' and method 'click'");
    target.newmineKfmobile = finder.castView(view, R.id.newmine_kfmobile, "field 'newmineKfmobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_usproblem, "field 'newmineUsproblem' and method 'click'");
    target.newmineUsproblem = finder.castView(view, R.id.newmine_usproblem, "field 'newmineUsproblem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_suggest, "field 'newmineSuggest' and method 'click'");
    target.newmineSuggest = finder.castView(view, R.id.newmine_suggest, "field 'newmineSuggest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_mycollect, "field 'newmineMycollect' and method 'click'");
    target.newmineMycollect = finder.castView(view, R.id.newmine_mycollect, "field 'newmineMycollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The banner is bound as a plain field; the fragment supplies its images and its click
    // listener itself.
    target.newmine_bottom_banner = finder.castView(finder.<View>findRequiredView(source, R.id.newmine_bottom_banner, "field 'newmine_bottom_banner'"), R.id.newmine_bottom_banner, "field 'newmine_bottom_banner'");
    // The double underscore in newmine__allbt_tv has to match the resource id exactly, since the
    // id is referenced by name.
    target.newmine__allbt_tv = finder.castView(finder.<View>findRequiredView(source, R.id.newmine__allbt_tv, "field 'newmine__allbt_tv'"), R.id.newmine__allbt_tv, "field 'newmine__allbt_tv'");
    // mine_nextlevel is a RoundImageView3 that shows the next-level icon and also takes clicks.
    view = finder.findRequiredView(source, R.id.mine_nextlevel, "field 'mine_nextlevel' and method 'click'");
    target.mine_nextlevel = finder.castView(view, R.id.mine_nextlevel, "field 'mine_nextlevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the ids are bound for clicks only and have no field, so the fragment can reach
    // these views only through the View passed to click.
    view = finder.findRequiredView(source, R.id.newmine__bt, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_aboutus, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The row container carries the click, while the newmineUsedbt text inside it is bound only as
    // a display field.
    view = finder.findRequiredView(source, R.id.newmine_usedbt_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newmine_myfans, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // In click this id falls through to the newmine__bt case, so both open the same screen.
    view = finder.findRequiredView(source, R.id.newmine__allbt_ll, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * unbind sets every bound field to null so the fragment stops referencing views from a destroyed
   * layout. It does not remove the listeners, and click-only ids have no field to clear.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. A field added to bind needs a matching line here, or the fragment
    // keeps holding that view.
    target.newmineSetting = null;
    target.mineRe = null;
    target.newmineHeadimg = null;
    target.newmineNickname = null;
    target.newmineLevel = null;
    target.newmineKl = null;
    target.newmineCopy = null;
    target.relativelayout = null;
    target.newmineTzhk = null;
    target.newmineBtless = null;
    target.newmineUsedbt = null;
    target.newmineYj = null;
    target.newmineJj = null;
    target.newmineWithdrawbalance = null;
    target.newmineWithdraw = null;
    target.newmineWithdrawnotice = null;
    target.newmineAuthentication = null;
    target.newmineMyshop = null;
    target.newmineJphy = null;
    target.newmineZtc = null;
    target.newmineShopjc = null;
    target.newmineSyshop = null;
    target.newmineSyyj = null;
    target.newmineSyjj = null;
    target.newmineSywithdraw = null;
    target.newmineSysort = null;
    target.newmineInvite = null;
    target.newmineDtwl = null;
    target.newmineDhjs = null;
    target.newmineNewjc = null;
    target.newmineZxds = null;
    target.newmineSfrz = null;
    target.newmineServicerule = null;
    target.newmineFeedback = null;
    target.newmineKfmobile = null;
    target.newmineUsproblem = null;
    target.newmineSuggest = null;
    target.newmineMycollect = null;
    target.newmine_bottom_banner = null;
    target.newmine__allbt_tv = null;
    target.mine_nextlevel = null;
  }
}
