/*
 * Binds the system message list screen's title bar, status bar spacer and list from its layout
 * into the activity's fields. Only the back arrow gets a click listener. unbind clears the same
 * eight fields that bind sets.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SystemMsgLstActivity$$ViewBinder<T extends com.telvidor.activity.SystemMsgLstActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source){
    View view;
    view = finder.findRequiredView(source,R.id.fake_status_bar,"field \'fakeStatusBar\'");
    target.fakeStatusBar = (View) view;
    view = finder.findRequiredView(source,R.id.titlebar_back,"field \'titlebarBack\' and method \'click\'");
    target.titlebarBack = (ImageView) finder.castView (view,R.id.titlebar_back,"field \'titlebarBack\'");
    // The debouncing listener drops a click that comes straight after another one, then passes the
    // back arrow to the activity's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    // The title and the right-hand title bar views are bound without listeners; the activity only
    // sets the title text.
    target.titlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.titlebar_title,"field \'titlebarTitle\'"), R.id.titlebar_title, "field \'titlebarTitle\'");
    target.titlebarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.titlebar_right_tv,"field \'titlebarRightTv\'"), R.id.titlebar_right_tv, "field \'titlebarRightTv\'");
    target.titlebarRightImg = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.titlebar_right_img,"field \'titlebarRightImg\'"), R.id.titlebar_right_img, "field \'titlebarRightImg\'");
    target.titlebarRightSearch = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.titlebar_right_search,"field \'titlebarRightSearch\'"), R.id.titlebar_right_search, "field \'titlebarRightSearch\'");
    target.titlebarRe = (AutoRelativeLayout) finder.castView((View) finder.findRequiredView(source,R.id.titlebar_re,"field \'titlebarRe\'"), R.id.titlebar_re, "field \'titlebarRe\'");
    // The message list is bound as an LRecyclerView so the activity can set its adapter,
    // decoration and footer hints.
    target.list = (LRecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.list,"field \'list\'"), R.id.list, "field \'list\'");
  }

  @Override
  public void unbind(T target){
    target.fakeStatusBar = null;
    target.titlebarBack = null;
    target.titlebarTitle = null;
    target.titlebarRightTv = null;
    target.titlebarRightImg = null;
    target.titlebarRightSearch = null;
    target.titlebarRe = null;
    target.list = null;
  }
}
