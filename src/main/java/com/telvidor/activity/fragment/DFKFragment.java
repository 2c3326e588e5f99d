/*
 * Shows one order tab inside OrderActivity through a MyOrderPresenter2, which reads the bound list
 * via allorder_lst. Setup builds a detached footer with a two-column grid of suggested products,
 * prepares the list through the presenter and requests suggestions. getguesslikesucc loads the
 * suggestions into the grid and adds the footer only when there are any. Resuming, or becoming
 * visible while resumed, passes status "1" to the presenter. Tapping a suggestion opens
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

public class DFKFragment extends BaseFragment<MyOrderView2, MyOrderPresenter2> implements MyOrderView2 {

    LRecyclerView ordermanagerLst;
    /**
     * Created once per fragment object, so initView and getguesslikesucc both attach this same
     * instance to the grid.
     */
    GuessLikeAdapter guessLikeAdapter=new GuessLikeAdapter();
    View footview;
    RecyclerView view_guesslike_lst2;
    @Override
    public void initView(View view) {
        super.initView(view);
        footview=LayoutInflater.from(getContext()).inflate(R.layout.view_guesslike2,null);
        view_guesslike_lst2=footview.findViewById(R.id.view_guesslike_lst2);
        mPresenter.initView();
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);

        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is looked up in the adapter's current data. The product id
                // then travels to the detail screen in the inherited bundle under key "id".
                bundle.putString("id",guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        mPresenter.getguesslike();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status "1" sets this tab apart from its siblings, which pass "2", "3", "4" and "10" from
        // the same code.
        mPresenter.setstatus("1");

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The refresh only runs here when the fragment is already resumed. Otherwise the next
        // normal onResume performs it.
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
        // The host must be an OrderActivity, or this cast throws ClassCastException.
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
        // The footer stays off when the list is empty, for example when 0 items come back.
        if (bean.getData().size() != 0) {
            mPresenter.addFootView(footview);
        }
    }
}
