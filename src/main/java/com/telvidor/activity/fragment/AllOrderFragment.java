/*
 * Shows the user's order list through MyOrderPresenter2, which works on the LRecyclerView returned
 * by allorder_lst and is given status "0" on every resume. initView inflates a footer holding a
 * two-column grid of suggested products, lets the presenter set up the list, wires up the grid
 * adapter, then asks for suggestions. getguesslikesucc fills the grid and adds the footer only
 * when suggestions came back. Tapping a suggestion opens ProDetailActivity with its product id.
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

public class AllOrderFragment extends BaseFragment<MyOrderView2, MyOrderPresenter2> implements MyOrderView2{
    GuessLikeAdapter guessLikeAdapter = new GuessLikeAdapter();
    @Override
    protected MyOrderPresenter2 createPresenter() {
        // The host context is cast to OrderActivity, so attaching this fragment to any other
        // activity throws ClassCastException.
        return new MyOrderPresenter2((OrderActivity) getContext());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Inflated with no parent; it is attached to the order list only when addFootView runs
        // after a non-empty suggestion reply.
        footview = LayoutInflater.from(getContext()).inflate(R.layout.view_guesslike2,null);
        view_guesslike_lst2 = footview.findViewById(R.id.view_guesslike_lst2);
        // Runs before getguesslike, so the list the presenter sets up exists before the suggestion
        // reply may add the footer to it.
        mPresenter.initView();
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(),2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shared bundle is reused across taps; each tap overwrites its "id" entry
                // before the launch.
                bundle.putString("id", guessLikeAdapter.getData().get(position).getProduct_id());
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        mPresenter.getguesslike();
    }
    View footview;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the one replayed from setUserVisibleHint when the page
        // becomes visible.
        mPresenter.setstatus("0");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility changes do not pass through the lifecycle, so becoming visible while
        // resumed replays onResume, and being hidden calls onPause even if the fragment is not
        // resumed.
        if(isVisibleToUser && isResumed()){
            onResume();
        }else if(!isVisibleToUser){
            onPause();
        }
    }
    LRecyclerView ordermanagerLst;
    RecyclerView view_guesslike_lst2;
    @Override
    public LRecyclerView allorder_lst() {
        return ordermanagerLst;
    }

    @Override
    public void getguesslikesucc(GuessLikeBean bean) {
        view_guesslike_lst2.setLayoutManager(new GridLayoutManager(getContext(),2));
        view_guesslike_lst2.setAdapter(guessLikeAdapter);
        guessLikeAdapter.setNewData(bean.getData());
        // getData must be non-null; an empty list keeps the footer off the order list.
        if(bean.getData().size()!=0){
            mPresenter.addFootView(footview);
        }
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allorder2;
    }
}
