/*
 * Connects a PJLstActivity to its layout: bind finds each view by resource id in source, casts it
 * to its field's type and stores it on the target, and unbind sets the same fourteen fields back
 * to null. Five views, the back button and the four filter tabs, also get a debouncing click
 * listener that passes the tapped view to target.click, which picks the action by view id. bind
 * needs an inflated layout, as a missing required view makes the lookup fail with a message naming
 * the field.
 */
package com.telvidor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class PJLstActivity$$ViewBinder<T extends PJLstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // statusBar stays a plain View, so it is stored without a cast.
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The view is held in a local so the same instance is both cast into the field and given the
    // click listener; the pattern repeats for each clickable view below.
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // Debouncing lets only one tap of a quick burst reach click, so one double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    target.titlebarRe = finder.castView(finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'"), R.id.titlebar_re, "field 'titlebarRe'");
    target.propjlstLst = finder.castView(finder.findRequiredView(source, R.id.propjlst_lst, "field 'propjlstLst'"), R.id.propjlst_lst, "field 'propjlstLst'");
    // All four tab listeners call the same click method, which tells the tabs apart by id, so a
    // new tab also needs a case there.
    view = finder.findRequiredView(source, R.id.propjlst_all, "field 'propjlstAll' and method 'click'");
    target.propjlstAll = finder.castView(view, R.id.propjlst_all, "field 'propjlstAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.propjlst_hp, "field 'propjlstHp' and method 'click'");
    target.propjlstHp = finder.castView(view, R.id.propjlst_hp, "field 'propjlstHp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.propjlst_zp, "field 'propjlstZp' and method 'click'");
    target.propjlstZp = finder.castView(view, R.id.propjlst_zp, "field 'propjlstZp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.propjlst_cp, "field 'propjlstCp' and method 'click'");
    target.propjlstCp = finder.castView(view, R.id.propjlst_cp, "field 'propjlstCp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four count labels get no listener; the activity only fills them and makes them visible.
    target.propjlstAllcount = finder.castView(finder.findRequiredView(source, R.id.propjlst_allcount, "field 'propjlstAllcount'"), R.id.propjlst_allcount, "field 'propjlstAllcount'");
    target.propjlstHpcount = finder.castView(finder.findRequiredView(source, R.id.propjlst_hpcount, "field 'propjlstHpcount'"), R.id.propjlst_hpcount, "field 'propjlstHpcount'");
    target.propjlstZpcount = finder.castView(finder.findRequiredView(source, R.id.propjlst_zpcount, "field 'propjlstZpcount'"), R.id.propjlst_zpcount, "field 'propjlstZpcount'");
    target.propjlstCpcount = finder.castView(finder.findRequiredView(source, R.id.propjlst_cpcount, "field 'propjlstCpcount'"), R.id.propjlst_cpcount, "field 'propjlstCpcount'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fourteen fields that bind sets, so the activity no longer holds its
    // views.
    target.statusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRe = null;
    target.propjlstLst = null;
    target.propjlstAll = null;
    target.propjlstHp = null;
    target.propjlstZp = null;
    target.propjlstCp = null;
    target.propjlstAllcount = null;
    target.propjlstHpcount = null;
    target.propjlstZpcount = null;
    target.propjlstCpcount = null;
  }
}
