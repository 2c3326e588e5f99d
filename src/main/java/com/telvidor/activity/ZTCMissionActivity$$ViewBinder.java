/*
 * Binds ZTCMissionActivity's search header and view pager by resource id into the activity's
 * fields. The back icon and the search-type label each get a debouncing listener that forwards to
 * click(View); the search box gets none here. Every lookup is required, so a missing id stops
 * binding with an error naming the quoted field.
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

public class ZTCMissionActivity$$ViewBinder<T extends ZTCMissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // The pager is cast to MyViewPager, which the activity switches between pages.
    target.missionVp = finder.castView(finder.findRequiredView(source, R.id.missionVp, "field 'missionVp'"), R.id.missionVp, "field 'missionVp'");
    view = finder.findRequiredView(source, R.id.searchinfo_back, "field 'searchinfoBack' and method 'click'");
    target.searchinfoBack = finder.castView(view, R.id.searchinfo_back, "field 'searchinfoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The search EditText's editor action is wired in the activity's initView, not here.
    target.searchinfoContent = finder.castView(finder.findRequiredView(source, R.id.searchinfo_content, "field 'searchinfoContent'"), R.id.searchinfo_content, "field 'searchinfoContent'");
    view = finder.findRequiredView(source, R.id.searchinfo_selType, "field 'searchinfoSelType' and method 'click'");
    target.searchinfoSelType = finder.castView(view, R.id.searchinfo_selType, "field 'searchinfoSelType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears all five fields; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.missionVp = null;
    target.searchinfoBack = null;
    target.searchinfoContent = null;
    target.searchinfoSelType = null;
  }
}
