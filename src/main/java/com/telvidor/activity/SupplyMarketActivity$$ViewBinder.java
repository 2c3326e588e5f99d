/*
 * Binds the supply market screen's views from its layout into the activity's fields and sends
 * seven of those views' clicks to the activity's click method. bind runs first and fills thirteen
 * fields; unbind later clears them. The fields that bind sets here are what SupplyMarketActivity's
 * initView and click code read.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;

public class SupplyMarketActivity$$ViewBinder<T extends com.telvidor.activity.SupplyMarketActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source){
    View view;
    // The fake status bar is stored as a plain View because the activity only resizes it.
    view = finder.findRequiredView(source,R.id.fake_status_bar,"field \'fakeStatusBar\'");
    target.fakeStatusBar = (View) view;
    view = finder.findRequiredView(source,R.id.market_back,"field \'marketBack\' and method \'click\'");
    target.marketBack = (ImageView) finder.castView (view,R.id.market_back,"field \'marketBack\'");
    // DebouncingOnClickListener drops a click that arrives straight after another handled click.
    // The view that was tapped is passed on, so the activity's click method tells the seven views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    // The search box gets no click listener; the activity watches its text instead.
    target.marketContent = (EditText) finder.castView((View) finder.findRequiredView(source,R.id.market_content,"field \'marketContent\'"), R.id.market_content, "field \'marketContent\'");
    view = finder.findRequiredView(source,R.id.market_kind,"field \'marketKind\' and method \'click\'");
    target.marketKind = (TextView) finder.castView (view,R.id.market_kind,"field \'marketKind\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source,R.id.market_lsj_tv,"field \'marketLsjTv\' and method \'click\'");
    target.marketLsjTv = (TextView) finder.castView (view,R.id.market_lsj_tv,"field \'marketLsjTv\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    // The arrow images next to the three sort labels get no listener of their own; only the labels
    // react to taps, and the activity swaps these images.
    target.marketLsjImg = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.market_lsj_img,"field \'marketLsjImg\'"), R.id.market_lsj_img, "field \'marketLsjImg\'");
    view = finder.findRequiredView(source,R.id.market_solded_tv,"field \'marketSoldedTv\' and method \'click\'");
    target.marketSoldedTv = (TextView) finder.castView (view,R.id.market_solded_tv,"field \'marketSoldedTv\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    target.marketSoldedImg = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.market_solded_img,"field \'marketSoldedImg\'"), R.id.market_solded_img, "field \'marketSoldedImg\'");
    view = finder.findRequiredView(source,R.id.market_lr_tv,"field \'marketLrTv\' and method \'click\'");
    target.marketLrTv = (TextView) finder.castView (view,R.id.market_lr_tv,"field \'marketLrTv\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    target.marketLrImg = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.market_lr_img,"field \'marketLrImg\'"), R.id.market_lr_img, "field \'marketLrImg\'");
    view = finder.findRequiredView(source,R.id.market_filtrate_tv,"field \'marketFiltrateTv\' and method \'click\'");
    target.marketFiltrateTv = (TextView) finder.castView (view,R.id.market_filtrate_tv,"field \'marketFiltrateTv\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
    // The product grid is bound as an LRecyclerView, which the activity uses for refresh,
    // load-more and footer state.
    target.marketLst = (LRecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.market_lst,"field \'marketLst\'"), R.id.market_lst, "field \'marketLst\'");
    // The bottom button shares click with the other six views; the activity tells it apart as
    // market_btn.
    view = finder.findRequiredView(source,R.id.market_btn,"field \'marketBtn\' and method \'click\'");
    target.marketBtn = (Button) finder.castView (view,R.id.market_btn,"field \'marketBtn\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target){
    target.fakeStatusBar = null;
    target.marketBack = null;
    target.marketContent = null;
    target.marketKind = null;
    target.marketLsjTv = null;
    target.marketLsjImg = null;
    target.marketSoldedTv = null;
    target.marketSoldedImg = null;
    target.marketLrTv = null;
    target.marketLrImg = null;
    target.marketFiltrateTv = null;
    target.marketLst = null;
    target.marketBtn = null;
  }
}
