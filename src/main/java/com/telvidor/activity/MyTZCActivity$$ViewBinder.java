/*
 * Wires the views of a MyTZCActivity to its fields once its layout exists. bind looks up each id
 * in source, casts it to the field's type, and attaches debounced click listeners that all call
 * target.click. unbind clears the nine view fields afterwards. The target's fields are
 * package-private, which is what lets this class in the same package assign them directly.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyTZCActivity$$ViewBinder<T extends com.telvidor.activity.MyTZCActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused for every lookup; each findRequiredView result is held here until it is cast and
		// assigned.
		View view;
		view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
		// fakeStatusBar is declared as a plain View, so it is assigned without a castView step.
		target.fakeStatusBar = view;
		view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
		target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clicked) {
				target.click(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
		target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
		view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
		target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
		view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
		target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
		view = finder.findRequiredView(source, R.id.myztc_btn, "field 'myztcBtn' and method 'click'");
		target.myztcBtn = (Button) finder.castView(view, R.id.myztc_btn, "field 'myztcBtn'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clicked) {
				target.click(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.myztc_lst, "field 'myztcLst'");
		target.myztcLst = (LRecyclerView) finder.castView(view, R.id.myztc_lst, "field 'myztcLst'");
		view = finder.findRequiredView(source, R.id.mtztc_counts, "field 'mtztcCounts'");
		target.mtztcCounts = (TextView) finder.castView(view, R.id.mtztc_counts, "field 'mtztcCounts'");
		view = finder.findRequiredView(source, R.id.mtztc_money, "field 'mtztcMoney'");
		target.mtztcMoney = (TextView) finder.castView(view, R.id.mtztc_money, "field 'mtztcMoney'");
		// myztc_ll is bound only for its click and has no field, so unbind has nothing to clear
		// for it.
		view = finder.findRequiredView(source, R.id.myztc_ll, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clicked) {
				target.click(clicked);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the activity's references to its views. The click listeners
		// set in bind stay on the views.
		target.fakeStatusBar = null;
		target.titlebarBack = null;
		target.titlebarTitle = null;
		target.titlebarRightTv = null;
		target.titlebarRe = null;
		target.myztcBtn = null;
		target.myztcLst = null;
		target.mtztcCounts = null;
		target.mtztcMoney = null;
	}
}
