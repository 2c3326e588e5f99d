/*
 * Order list fragment backed by OrderPresenter2, which is given the fixed value 3 in initView and
 * reaches the list through ordermanager_lst. Tab visibility changes are routed to onResume and
 * onPause, so the presenter returns to page 1 each time the fragment is shown while resumed.
 */
package com.telvidor.activity.fragment;

import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.OrderManagerActivity;
import com.telvidor.activity.presenter.OrderPresenter2;
import com.telvidor.activity.view.OrderView2;
import com.telvidor.base.BaseFragment;

public class YFHManagerFragment extends BaseFragment<OrderView2, OrderPresenter2> implements OrderView2 {

    LRecyclerView ordermanagerLst;

    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.initView(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint check stops a resumed fragment that is not on screen from resetting its page.
        if (getUserVisibleHint()) {
            mPresenter.setpage(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored by super first, so the onResume called here sees it as true and
        // resets the page.
        if (isVisibleToUser && isResumed()) {  //只有fragment 可见并且onresume之后 才会触发你的onResume方法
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
        return new OrderPresenter2((OrderManagerActivity) getContext());
    }


    @Override
    public LRecyclerView ordermanager_lst() {
        return ordermanagerLst;
    }
}
