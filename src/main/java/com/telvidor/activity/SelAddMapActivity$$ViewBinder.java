/*
 * Connects the map address picker's layout to its fields through ButterKnife. bind looks up each
 * view by id in source, casts it to the field's type and stores it on target. It then puts a
 * debounced click listener on the back button, the confirm text, the locate icon, the search text
 * and the delete view, and every one of them forwards to the single target.click(View), which
 * switches on the view id. Every lookup is required, so a layout that lacks any of these ids makes
 * bind throw instead of leaving a field null. unbind only nulls the stored fields; the listeners
 * stay attached to their views.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.TextureMapView;
import com.telvidor.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelAddMapActivity$$ViewBinder<T extends SelAddMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is declared as a plain View, so the found view is assigned directly without a
    // castView step.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
    target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
    // DebouncingOnClickListener drops a repeated click that arrives before its reset runs, so a
    // double tap calls click once. The listener captures target, which is why the parameter is
    // final.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
    target.titlebarTitle = finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
    // This text is the confirm action: click copies the selected row into the result, so this
    // listener is the only way a picked place leaves the screen.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv' and method 'click'");
    target.titlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    target.titlebarRightImg = finder.castView(view, R.id.titlebar_right_img, "field 'titlebarRightImg'");
    view = finder.findRequiredView(source, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    target.titlebarRightSearch = finder.castView(view, R.id.titlebar_right_search, "field 'titlebarRightSearch'");
    view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
    target.titlebarRe = finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    // getTextureMapView returns this field, so the base map class gets null until this binding has
    // run.
    view = finder.findRequiredView(source, R.id.textureMapView, "field 'textureMapView'");
    target.textureMapView = finder.castView(view, R.id.textureMapView, "field 'textureMapView'");
    view = finder.findRequiredView(source, R.id.seladdmap_location, "field 'seladdmapLocation' and method 'click'");
    target.seladdmapLocation = finder.castView(view, R.id.seladdmap_location, "field 'seladdmapLocation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seladdmap_locationcity, "field 'seladdmapLocationcity'");
    target.seladdmapLocationcity = finder.castView(view, R.id.seladdmap_locationcity, "field 'seladdmapLocationcity'");
    view = finder.findRequiredView(source, R.id.seladdmap_et, "field 'seladdmapEt'");
    target.seladdmapEt = finder.castView(view, R.id.seladdmap_et, "field 'seladdmapEt'");
    view = finder.findRequiredView(source, R.id.seladdmap_search, "field 'seladdmapSearch' and method 'click'");
    target.seladdmapSearch = finder.castView(view, R.id.seladdmap_search, "field 'seladdmapSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seladdmap_lst, "field 'seladdmapLst'");
    target.seladdmapLst = finder.castView(view, R.id.seladdmap_lst, "field 'seladdmapLst'");
    view = finder.findRequiredView(source, R.id.seladdmap_ll, "field 'seladdmapLl'");
    target.seladdmapLl = finder.castView(view, R.id.seladdmap_ll, "field 'seladdmapLl'");
    // This view has a click handler but no field, so only the listener is attached and unbind has
    // nothing to clear for it. Its id is still required in the layout.
    view = finder.findRequiredView(source, R.id.seladdmap_delete, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Sets each bound field back to null so that target no longer references the views; the
   * listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.linearlayout = null;
    target.textureMapView = null;
    target.seladdmapLocation = null;
    target.seladdmapLocationcity = null;
    target.seladdmapEt = null;
    target.seladdmapSearch = null;
    target.seladdmapLst = null;
    target.seladdmapLl = null;
  }
}
