/*
 * Shows an order list through a MyOrderPresenter2 and adds a footer holding a two-column grid of
 * suggested products. initView builds the footer and its adapter, then asks the presenter for
 * suggestions. The presenter answers through getguesslikesucc, which fills the grid and attaches
 * the footer only when results arrive. Tapping a suggestion opens ProDetailActivity with that
 * product's id. Each resume resets the presenter's status to "9".
 */
package com.telvidor.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.telvidor.R;
import com.telvidor.activity.OrderActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.adapter.GuessLikeAdapter;
import com.telvidor.activity.presenter.MyOrderPresenter2;
import com.telvidor.activity.view.MyOrderView2;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.GuessLikeBean;

public class YQXFragment extends BaseFragment<MyOrderView2, MyOrderPresenter2> implements MyOrderView2 {

    LRecyclerView ordermanagerLst;
    View footview;
    RecyclerView view_guesslike_lst2;
    GuessLikeAdapter guessLikeAdapter = new GuessLikeAdapter();


    @Override
    public void initView(View view) {
        super.initView(view);
        // The footer is inflated without a parent, so it stays detached until the presenter
        // attaches it in getguesslikesucc.
        footview = LayoutInflater.from(getContext()).inflate(R.layout.view_guesslike2, null);
        view_guesslike_lst2 = footview.findViewById(R.id.view_guesslike_lst2);
        mPresenter.initView();
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the inherited bundle, so the "id" key is overwritten on every tap.
                bundle.putString("id", guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class, bundle);
            }
        });
        mPresenter.getguesslike();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the sibling pages, this runs on every resume, with no check of the visibility
        // hint.
        mPresenter.setstatus("9");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allorder2;
    }

    @Override
    protected MyOrderPresenter2 createPresenter() {
        // The cast requires the host to be an OrderActivity.
        return new MyOrderPresenter2((OrderActivity) getContext());
    }



    @Override
    public LRecyclerView allorder_lst() {
        return ordermanagerLst;
    }

    @Override
    public void getguesslikesucc(GuessLikeBean bean) {
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setNewData(bean.getData());
        // An empty result leaves the footer detached, so no blank suggestion block is shown.
        if (bean.getData().size()!=0){
            mPresenter.addFootView(footview);
        }
    }
}
