/*
 * Assigns and clears the fragment's list field from the view with id ordermanager_lst.
 */
package com.telvidor.activity.fragment;

import butterknife.ButterKnife;

import com.telvidor.R;

public class YQXmanagerFragment$$ViewBinder<T extends YQXmanagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fails with an error naming the field when the layout lacks this id, rather than leaving
        // the field null.
        target.ordermanager_lst = finder.castView(finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanager_lst'"), R.id.ordermanager_lst, "field 'ordermanager_lst'");
    }

    @Override
    public void unbind(T target) {
        target.ordermanager_lst = null;
    }
}
