/*
 * Shows one order list page and hands its list view to an OrderPresenter2 set up with the value 4.
 * The presenter reaches the list through ordermanager_lst(), and YSHManagerFragment$$ViewBinder
 * fills that list field. Page 1 is requested each time this page resumes while visible.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.presenter.OrderPresenter2;
import com.telvidor.activity.view.OrderView2;
import com.telvidor.base.BaseFragment;

public class YSHManagerFragment extends BaseFragment<OrderView2, OrderPresenter2> implements OrderView2 {

    LRecyclerView ordermanagerLst;


    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.initView(4);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The visibility check stops a page that is resumed while off screen from requesting data.
        if (getUserVisibleHint()) {
            mPresenter.setpage(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The container signals visibility here without lifecycle calls, so resume and pause are
        // forwarded. A page shown before it is resumed waits for its own onResume.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allorder3;
    }

    @Override
    protected OrderPresenter2 createPresenter() {
        // The cast requires the host to be an OrderManagerActivity.
        return new OrderPresenter2((OrderManagerActivity) getContext());
    }


    @Override
    public LRecyclerView ordermanager_lst() {
        return ordermanagerLst;
    }

}
