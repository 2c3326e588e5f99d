/*
 * Binds CategroyActivity's two list views, title text, back and search controls and status bar
 * spacer to its fields. Both back and search go to one click method. Each view is looked up by id
 * in source, and a missing id or wrong view type stops bind with the quoted description. unbind
 * clears the six fields but leaves the listeners on the views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;

public class CategroyActivity$$ViewBinder<T extends CategroyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_menu, "field 'lvMenu'");
    target.lvMenu = finder.castView(view, R.id.lv_menu, "field 'lvMenu'");
    view = finder.findRequiredView(source, R.id.lv_home, "field 'lvHome'");
    target.lvHome = finder.castView(view, R.id.lv_home, "field 'lvHome'");
    view = finder.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'");
    target.tvTitile = finder.castView(view, R.id.tv_titile, "field 'tvTitile'");
    view = finder.findRequiredView(source, R.id.categroy_back, "field 'categroy_back' and method 'click'");
    target.categroy_back = finder.castView(view, R.id.categroy_back, "field 'categroy_back'");
    // Debounced: a second tap that arrives before the main thread runs again is dropped. Search
    // uses the same listener type below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.categroy_search, "field 'categroy_search' and method 'click'");
    target.categroy_search = finder.castView(view, R.id.categroy_search, "field 'categroy_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The spacer is stored as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.fake_status_bar = view;
  }

  @Override
  public void unbind(T target) {
    target.lvMenu = null;
    target.lvHome = null;
    target.tvTitile = null;
    target.categroy_back = null;
    target.categroy_search = null;
    target.fake_status_bar = null;
  }
}
