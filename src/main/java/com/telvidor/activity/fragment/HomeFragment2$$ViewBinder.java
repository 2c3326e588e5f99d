/*
 * Binds three views of a HomeFragment2 root into its fields and clears them again. For each id,
 * bind looks up a required view, casts it to the field's type and assigns it. unbind sets the same
 * three fields back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.telvidor.R;

public class HomeFragment2$$ViewBinder<T extends HomeFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.common_refresh_layout, "field 'commonRefreshLayout'");
    target.commonRefreshLayout = finder.castView(view, R.id.common_refresh_layout, "field 'commonRefreshLayout'");
    view = finder.findRequiredView(source, R.id.marquee, "field 'marquee'");
    target.marquee = finder.castView(view, R.id.marquee, "field 'marquee'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, the fragment holds no references to these views, and any later read of them
    // sees null.
    target.list = null;
    target.commonRefreshLayout = null;
    target.marquee = null;
  }
}
