/*
 * Connects the shop detail layout to ShopDetailActivity. bind looks up eight required views by id,
 * casts each to its field's type and stores it on the target. unbind sets the same eight fields
 * back to null. Only the back arrow gets a click listener, a debouncing one that forwards to the
 * target's click method.
 */
package com.telvidor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.weight.LevelStar;
import com.telvidor.weight.RoundImageView;

public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        View view;
        // The back arrow's view is both stored and given the listener, as the description's
        // mention of the method shows.
        view = finder.findRequiredView(source, R.id.titlebar_back, "field 'titlebarBack' and method 'click'");
        target.titlebarBack = finder.castView(view, R.id.titlebar_back, "field 'titlebarBack'");
        // The debouncing listener drops a second tap that arrives before it re-enables, so click
        // is reached once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.titlebarTitle = finder.castView(finder.findRequiredView(source, R.id.titlebar_title, "field 'titlebarTitle'"), R.id.titlebar_title, "field 'titlebarTitle'");
        target.titlebarRightTv = finder.castView(finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'titlebarRightTv'"), R.id.titlebar_right_tv, "field 'titlebarRightTv'");
        // A missing id, or a widget of a different type than the field, fails here at bind time
        // rather than later as a null or wrongly typed field.
        target.shopdetailHead = finder.castView(finder.findRequiredView(source, R.id.shopdetail_head, "field 'shopdetailHead'"), R.id.shopdetail_head, "field 'shopdetailHead'");
        target.shopdetailShopname = finder.castView(finder.findRequiredView(source, R.id.shopdetail_shopname, "field 'shopdetailShopname'"), R.id.shopdetail_shopname, "field 'shopdetailShopname'");
        target.shopdetailLst = finder.castView(finder.findRequiredView(source, R.id.shopdetail_lst, "field 'shopdetailLst'"), R.id.shopdetail_lst, "field 'shopdetailLst'");
        target.shopdetail_ratbar = finder.castView(finder.findRequiredView(source, R.id.shopdetail_ratbar, "field 'shopdetail_ratbar'"), R.id.shopdetail_ratbar, "field 'shopdetail_ratbar'");
    }

    @Override
    public void unbind(T target) {
        // After this, the activity's getters return null.
        target.fakeStatusBar = null;
        target.titlebarBack = null;
        target.titlebarTitle = null;
        target.titlebarRightTv = null;
        target.shopdetailHead = null;
        target.shopdetailShopname = null;
        target.shopdetailLst = null;
        target.shopdetail_ratbar = null;
    }
}
