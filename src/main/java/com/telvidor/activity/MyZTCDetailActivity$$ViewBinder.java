/*
 * Binds every view of a MyZTCDetailActivity layout to the matching field of the target. Each id is
 * looked up in source, cast to the field's declared type and assigned. Only the back arrow also
 * gets a click listener, which forwards to target.click. unbind later sets all seventeen view
 * fields back to null. Because the lookups use findRequiredView and castView, a missing id or a
 * view of another type makes binding fail instead of leaving a field null.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvidor.R;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by MyZTCDetailActivity, so the same binder also serves any subclass of it.
 */
public class MyZTCDetailActivity$$ViewBinder<T extends com.telvidor.activity.MyZTCDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// All of these ids are required, so activity_myshopdetail must contain every one of them.
		view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
		// fakeStatusBar is declared as a plain View, so it is assigned without a cast.
		target.fakeStatusBar = view;
		view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
		target.titlebarBack = (ImageView) finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View clicked) {
				target.click(clicked);
			}
		});
		// All remaining ids are bound as fields only, with no click listener, so taps on them
		// never reach click.
		view = finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'");
		target.titlebarTitle = (TextView) finder.castView(view, R.id.titlebar_title, "field 'titlebarTitle'");
		view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
		target.titlebarRightTv = (TextView) finder.castView(view, R.id.titlebar_right_tv, "field 'titlebarRightTv'");
		view = finder.findRequiredView(source, R.id.titlebar_re, "field 'titlebarRe'");
		target.titlebarRe = (AutoRelativeLayout) finder.castView(view, R.id.titlebar_re, "field 'titlebarRe'");
		view = finder.findRequiredView(source, R.id.openshop_headimg, "field 'openshopHeadimg'");
		target.openshopHeadimg = (RoundImageView) finder.castView(view, R.id.openshop_headimg, "field 'openshopHeadimg'");
		view = finder.findRequiredView(source, R.id.openshop_shopname, "field 'openshopShopname'");
		target.openshopShopname = (TextView) finder.castView(view, R.id.openshop_shopname, "field 'openshopShopname'");
		view = finder.findRequiredView(source, R.id.openshop_ratingbar, "field 'openshopRatingbar'");
		// LevelStar and RoundImageView are the project's own widget classes, and castView checks
		// that the found view really has that type.
		target.openshopRatingbar = (LevelStar) finder.castView(view, R.id.openshop_ratingbar, "field 'openshopRatingbar'");
		view = finder.findRequiredView(source, R.id.open_edu, "field 'openEdu'");
		target.openEdu = (TextView) finder.castView(view, R.id.open_edu, "field 'openEdu'");
		view = finder.findRequiredView(source, R.id.openshop_num, "field 'openshopNum'");
		target.openshopNum = (TextView) finder.castView(view, R.id.openshop_num, "field 'openshopNum'");
		view = finder.findRequiredView(source, R.id.openshop_alledu, "field 'openshopAlledu'");
		target.openshopAlledu = (TextView) finder.castView(view, R.id.openshop_alledu, "field 'openshopAlledu'");
		view = finder.findRequiredView(source, R.id.openshop_solded, "field 'openshopSolded'");
		target.openshopSolded = (TextView) finder.castView(view, R.id.openshop_solded, "field 'openshopSolded'");
		view = finder.findRequiredView(source, R.id.openshop_lessedu, "field 'openshopLessedu'");
		target.openshopLessedu = (TextView) finder.castView(view, R.id.openshop_lessedu, "field 'openshopLessedu'");
		view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
		target.linearlayout = (AutoLinearLayout) finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
		view = finder.findRequiredView(source, R.id.openshop_pro, "field 'openshopPro'");
		target.openshopPro = (ProgressBar) finder.castView(view, R.id.openshop_pro, "field 'openshopPro'");
		view = finder.findRequiredView(source, R.id.openshop_less, "field 'openshopLess'");
		target.openshopLess = (TextView) finder.castView(view, R.id.openshop_less, "field 'openshopLess'");
		view = finder.findRequiredView(source, R.id.detail_lst, "field 'detailLst'");
		// detailLst is the ListView that the activity later fills from the intent's data.
		target.detailLst = (ListView) finder.castView(view, R.id.detail_lst, "field 'detailLst'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to its views. The click listener on
		// the back arrow stays on that view.
		target.fakeStatusBar = null;
		target.titlebarBack = null;
		target.titlebarTitle = null;
		target.titlebarRightTv = null;
		target.titlebarRe = null;
		target.openshopHeadimg = null;
		target.openshopShopname = null;
		target.openshopRatingbar = null;
		target.openEdu = null;
		target.openshopNum = null;
		target.openshopAlledu = null;
		target.openshopSolded = null;
		target.openshopLessedu = null;
		target.linearlayout = null;
		target.openshopPro = null;
		target.openshopLess = null;
		target.detailLst = null;
	}
}
