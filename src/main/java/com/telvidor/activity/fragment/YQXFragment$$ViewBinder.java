/*
 * Assigns and clears the fragment's list field from the view with id ordermanager_lst.
 */
package com.telvidor.activity.fragment;

import butterknife.ButterKnife;

import com.telvidor.R;

public class YQXFragment$$ViewBinder<T extends YQXFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fails with an error naming the field when the layout lacks this id, rather than leaving
        // the field null.
        target.ordermanagerLst = finder.castView(finder.findRequiredView(source, R.id.ordermanager_lst, "field 'ordermanagerLst'"), R.id.ordermanager_lst, "field 'ordermanagerLst'");
    }

    @Override
    public void unbind(T target) {
        target.ordermanagerLst = null;
    }
}
