/*
 * Connects OrderActivity's view fields and click handling to its inflated layout. bind looks up
 * each view by resource id in the given source, casts it to the field's type and stores it on the
 * target. unbind clears the same fields. The target's fields must stay non-private and in this
 * package for these direct assignments to compile.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvidor.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted description if the id is absent from the
     * layout, so a layout missing any of these seven views breaks binding.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      target.statusBar = (View) view;
      view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
      target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
      // The back arrow and the right-hand image both route to the same target.click, which tells
      // them apart by view id. The debouncing listener drops rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
      view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
      target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
      view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
      target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
      view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
      target.tablayout = (SlidingTabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
      view = finder.findRequiredView(source, R.id.order_vp, "field 'orderVp'");
      target.orderVp = (ViewPager) finder.castView(view, R.id.order_vp, "field 'orderVp'");
      view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebar_right_img' and method 'click'");
      target.titlebar_right_img = (ImageView) finder.castView(view, R.id.titlebar_right_img, "field 'titlebar_right_img'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    }

    /**
     * Sets every bound view field to null so the activity no longer holds references to the views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
      target.statusBar = null;
      target.titlebarBack = null;
      target.titlebarTitle = null;
      target.titlebarRightTv = null;
      target.tablayout = null;
      target.orderVp = null;
      target.titlebar_right_img = null;
    }
}
