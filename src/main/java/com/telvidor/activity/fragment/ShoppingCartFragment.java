/*
 * Fragment that only supplies the shopping cart layout. createPresenter returns null, so no
 * presenter is attached.
 */
package com.telvidor.activity.fragment;

import com.telvidor.R;
import com.telvidor.base.BaseFragment;
import com.telvidor.base.BasePresenter;

public class ShoppingCartFragment extends BaseFragment {

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
