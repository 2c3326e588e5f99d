/*
 * Connects SearchInfoActivity's layout to its fields. bind looks up each required view by id,
 * casts it and stores it on target, and sends clicks on the back button and the type label to
 * target.click through debouncing listeners. unbind clears the five view fields and leaves the
 * listeners on the views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.MyViewPager;

public class SearchInfoActivity$$ViewBinder<T extends SearchInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so the layout must
    // define all four ids.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.searchinfo_back, "field 'searchinfoBack' and method 'click'");
    target.searchinfoBack = finder.castView(view, R.id.searchinfo_back, "field 'searchinfoBack'");
    // Quick repeated taps inside the debounce window reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchinfo_content, "field 'searchinfoContent'");
    target.searchinfoContent = finder.castView(view, R.id.searchinfo_content, "field 'searchinfoContent'");
    view = finder.findRequiredView(source, R.id.searchinfo_vp, "field 'searchinfoVp'");
    target.searchinfoVp = finder.castView(view, R.id.searchinfo_vp, "field 'searchinfoVp'");
    view = finder.findRequiredView(source, R.id.searchinfo_selType, "field 'searchinfo_selType' and method 'click'");
    target.searchinfo_selType = finder.castView(view, R.id.searchinfo_selType, "field 'searchinfo_selType'");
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
    target.searchinfoBack = null;
    target.searchinfoContent = null;
    target.searchinfoVp = null;
    target.searchinfo_selType = null;
  }
}
