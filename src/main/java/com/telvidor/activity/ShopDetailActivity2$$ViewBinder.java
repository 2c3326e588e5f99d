/*
 * Looks up ShopDetailActivity2's RecyclerView, SmartRefreshLayout and status-bar placeholder by
 * resource id and assigns them to its fields, which initView then uses, and clears them again on
 * unbind.
 */
package com.telvidor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvidor.R;

public class ShopDetailActivity2$$ViewBinder<T extends ShopDetailActivity2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports the quoted field name if the id is absent from the layout, and
        // castView checks that the found view is of the field's type.
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
        target.commonRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_refresh_layout, "field 'commonRefreshLayout'"), R.id.common_refresh_layout, "field 'commonRefreshLayout'");
        target.fake_status_bar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the three fields that bind set.
        target.list = null;
        target.commonRefreshLayout = null;
        target.fake_status_bar = null;
    }
}
