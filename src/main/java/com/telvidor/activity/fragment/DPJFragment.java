/*
 * Shows one order tab inside OrderActivity through a MyOrderPresenter2, which obtains the bound
 * list from allorder_lst. Setup inflates a detached footer holding a two-column grid of suggested
 * products, prepares the list and requests suggestions. getguesslikesucc replaces the grid's data
 * and attaches the footer when any suggestions exist. Status "4" reaches the presenter on every
 * resume and whenever the tab becomes visible while resumed. Tapping a suggestion opens
 * ProDetailActivity with that item's product_id.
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

public class DPJFragment extends BaseFragment<MyOrderView2, MyOrderPresenter2> implements MyOrderView2 {

    LRecyclerView ordermanagerLst;
    GuessLikeAdapter guessLikeAdapter=new GuessLikeAdapter();
    View footview;
    RecyclerView view_guesslike_lst2;
    @Override
    public void initView(View view) {
        super.initView(view);
        // Has no parent, so it can be handed to the presenter as a list footer.
        footview= LayoutInflater.from(getContext()).inflate(R.layout.view_guesslike2,null);
        mPresenter.initView();
        view_guesslike_lst2=footview.findViewById(R.id.view_guesslike_lst2);
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the product id from the adapter's current data at the tapped position and
                // passes it in the inherited bundle under key "id".
                bundle.putString("id",guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        mPresenter.getguesslike();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The siblings built from the same code differ only in this string: "1", "2", "3" and
        // "10".
        mPresenter.setstatus("4");

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips hints that arrive before resume, because the normal onResume then refreshes
        // anyway.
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
        // An empty result leaves the footer off. getData() must be non-null, because size() is
        // read from it.
        if (bean.getData().size() != 0) {
            mPresenter.addFootView(footview);
        }
    }
}
