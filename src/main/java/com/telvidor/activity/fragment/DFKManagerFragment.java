/*
 * Shows one order list tab inside OrderManagerActivity through an OrderPresenter2, which reaches
 * the bound list via ordermanager_lst. Setup calls initView(1) on the presenter. The fragment asks
 * for page 1 whenever it resumes while its user-visible hint is set, so showing an already-resumed
 * tab reloads it.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.presenter.OrderPresenter2;
import com.telvidor.activity.view.OrderView2;
import com.telvidor.base.BaseFragment;

public class DFKManagerFragment extends BaseFragment<OrderView2, OrderPresenter2> implements OrderView2 {

    LRecyclerView ordermanagerLst;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allorder3;
    }
    @Override
    protected OrderPresenter2 createPresenter() {
        // Throws ClassCastException if the host is not an OrderManagerActivity.
        return new OrderPresenter2((OrderManagerActivity) getContext());
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.initView(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps a tab that resumes off screen from loading. It loads later, when
        // setUserVisibleHint(true) calls back into this method.
        if (getUserVisibleHint()){
            mPresenter.setpage(1);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }
    @Override
    public LRecyclerView ordermanager_lst() {
        return ordermanagerLst;
    }
}
