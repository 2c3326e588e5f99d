/*
 * Shows one order-management tab whose list is driven by OrderPresenter2, which reads it through
 * ordermanager_lst. initView sets up the presenter with 0. Each resume while the page is visible
 * sets the presenter to page 1. setUserVisibleHint replays onResume or onPause so that switching
 * pager tabs does the same.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.presenter.OrderPresenter2;
import com.telvidor.activity.view.OrderView2;
import com.telvidor.base.BaseFragment;

public class AllOrderManagerFragment extends BaseFragment<OrderView2, OrderPresenter2> implements OrderView2 {

    public  AllOrderManagerFragment() {

    }

    @Override
    protected OrderPresenter2 createPresenter() {
        // The host context is cast to OrderManagerActivity, so any other host throws
        // ClassCastException.
        return new OrderPresenter2((OrderManagerActivity) getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allorder3;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mPresenter.initView(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps off-screen pager pages from resetting to page 1 when the activity itself resumes.
        if(getUserVisibleHint()){
            mPresenter.setpage(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()){
            onResume();
        }else if(!isVisibleToUser){
            onPause();
        }
    }

    LRecyclerView ordermanager_lst;
    @Override
    public LRecyclerView ordermanager_lst() {
        return ordermanager_lst;
    }
}
