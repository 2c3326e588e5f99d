/*
 * Binds the tab strip and the paged list: each view is found by ID in the source, where a missing
 * view fails with the quoted field description, and is then cast into the target's field; unbind
 * sets both fields back to null.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvidor.R;

public class OwnProManagerFragment$$ViewBinder<T extends OwnProManagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.manager_tab, "field 'managerTab'");
        target.managerTab = finder.castView(view, R.id.manager_tab, "field 'managerTab'");
        view = finder.findRequiredView(source, R.id.manager_lst, "field 'managerLst'");
        target.managerLst = finder.castView(view, R.id.manager_lst, "field 'managerLst'");
    }

    @Override
    public void unbind(T target) {
        target.managerTab = null;
        target.managerLst = null;
    }
}
