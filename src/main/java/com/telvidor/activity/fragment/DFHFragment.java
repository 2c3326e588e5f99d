/*
 * Shows one order tab inside OrderActivity through a MyOrderPresenter2, which gets the bound list
 * from allorder_lst. Setup inflates a detached footer that holds a two-column grid of suggested
 * products. It then asks the presenter to prepare the list and fetch suggestions, and
 * getguesslikesucc fills the grid. Each resume sends status "2" to the presenter, and so does
 * becoming visible while already resumed.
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

public class DFHFragment extends BaseFragment<MyOrderView2, MyOrderPresenter2> implements MyOrderView2 {

    LRecyclerView ordermanagerLst;
    GuessLikeAdapter guessLikeAdapter=new GuessLikeAdapter();
    View footview;
    RecyclerView view_guesslike_lst2;
    @Override
    public void initView(View view) {
        super.initView(view);

        // Inflated with no parent, so the presenter can add it to the list as a footer later.
        footview= LayoutInflater.from(getContext()).inflate(R.layout.view_guesslike2,null);
        view_guesslike_lst2=footview.findViewById(R.id.view_guesslike_lst2);
        mPresenter.initView();
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches the most recent
                // setNewData. The inherited bundle carries the product id under key "id" to
                // ProDetailActivity.
                bundle.putString("id",guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        mPresenter.getguesslike();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This string is the only difference between this tab and the siblings DFKFragment ("1"),
        // DSHFragment ("3"), DPJFragment ("4") and DTKFragment ("10").
        mPresenter.setstatus("2");

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint that arrives before resume is skipped, because the onResume that follows
        // does the same refresh. Hiding the tab runs onPause.
        if (isVisibleToUser && this.isResumed()) {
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
        // With 0 suggestions the footer is never added. getData() must not be null, since size()
        // is called on it.
        if (bean.getData().size() != 0) {
            mPresenter.addFootView(footview);
        }
    }
}
