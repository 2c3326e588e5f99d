/*
 * Shows search results for a query in two lists and lets the user re-sort them: a two-column grid
 * that this fragment fills, and a single-column list handed to the presenter. setsearchcontent
 * stores the query and asks the presenter for data after a short delay, and each sort header calls
 * setData again with a new sort code. Paging state is kept in the presenter: refresh and load-more
 * are passed to it, and getProlstsucc replaces or appends grid rows according to the page it
 * reports.
 */
package com.telvidor.activity.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.activity.SearchInfoActivity;
import com.telvidor.activity.adapter.SearchProGvAdapter;
import com.telvidor.activity.presenter.SearchProPresenter;
import com.telvidor.activity.view.SearchProView;
import com.telvidor.base.BaseFragment;
import com.telvidor.bean.ProLstBean;

public class SearchProFragment extends BaseFragment<SearchProView,SearchProPresenter> implements SearchProView{
    TextView proZh;
    TextView proXl;
    TextView proPrice;
    ImageView proPriceImg;
    LRecyclerView proLst;
    ImageView pro_change;
    LRecyclerView pro_gvlst;

    SearchProGvAdapter searchProGvAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_searchpro;
    }

    /**
     * Sets up the grid, wraps its adapter for LRecyclerView and attaches the listeners before
     * mPresenter.initView is called last.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        pro_gvlst.setLayoutManager(gridLayoutManager);
        searchProGvAdapter=new SearchProGvAdapter(getContext());
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(searchProGvAdapter);
        pro_gvlst.setAdapter(mLRecyclerViewAdapter);
        searchProGvAdapter.setItemClick(new SearchProGvAdapter.ItemClick() {
            // Puts the product id under "id" in the fragment's bundle and opens ProDetailActivity
            // with it.
            @Override
            public void buy(String id) {
                bundle.putString("id",id);
                jumpToActivityForBundle(ProDetailActivity.class,bundle);
            }
        });
        pro_gvlst.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadmore();
            }
        });
        pro_gvlst.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.reflush();
            }
        });
        pro_gvlst.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        // The same dimen_5 pixel size is used for both spacings, together with the grid's span
        // count of 2.
        int spacingInPixels=getContext().getResources().getDimensionPixelSize(R.dimen.dimen_5);
        pro_gvlst.addItemDecoration(SpacesItemDecoration.newInstance(spacingInPixels, spacingInPixels, gridLayoutManager.getSpanCount(),getContext().getResources().getColor(R.color.white)));
        mPresenter.initView();
    }
    /**
     * sel is the price header's state (0 to 2); sort is the code passed to setData: 1 for pro_zh
     * and for price state 0, 4 for pro_xl, and 2 or 3 for the other two price states.
     */
    int sel=0;int sort=1;
    public void click(View view){
        switch (view.getId()){
            case R.id.pro_zh:sort=1;clearAll();proZh.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setData(searchcontent,sort);
                break;
            case R.id.pro_xl:sort=4;clearAll();proXl.setTextColor(getResources().getColor(R.color.orange));
                mPresenter.setData(searchcontent,sort);
                break;
            case R.id.pro_price_re://0正序1降序2升序
                // clearAll resets the icon to normal first, so only the branches below set a
                // non-default icon.
                clearAll();
                proPrice.setTextColor(getResources().getColor(R.color.orange));
                // The other headers do not reset sel, so price taps continue the cycle. Starting
                // from 0, taps give 1 (sort 2, jiangxu icon), then 2 (sort 3, shengxu icon), then
                // 3, which wraps to 0 (sort 1, normal icon).
                sel++;
                if(sel > 2)sel=0;
                if(sel==0){
                    sort=1;
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
                } else if(sel==1){
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.jiangxu));
                    sort=2;
                }else if(sel==2){
                    proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.shengxu));
                    sort=3;
                }
                mPresenter.setData(searchcontent,sort);
                break;
            // Only switches which list is visible and does not re-query. The first tap turns
            // issingle from true to false, which shows the grid and hides proLst.
            case R.id.pro_change:
                issingle=!issingle;
                if(issingle){
                    pro_change.setImageResource(R.mipmap.changeicon);
                    pro_gvlst.setVisibility(View.GONE);
                    proLst.setVisibility(View.VISIBLE);
                }else {
                    pro_change.setImageResource(R.mipmap.changeicon2);
                    pro_gvlst.setVisibility(View.VISIBLE);
                    proLst.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Starts true; which list is visible at first depends on the layout until the first pro_change
     * tap.
     */
    boolean issingle=true;
    private void clearAll() {
        proZh.setTextColor(getResources().getColor(R.color.gray4));
        proXl.setTextColor(getResources().getColor(R.color.gray4));
        proPrice.setTextColor(getResources().getColor(R.color.gray4));
        proPriceImg.setImageDrawable(getResources().getDrawable(R.mipmap.normal));
    }
    @Override
    protected SearchProPresenter createPresenter() {
        return new SearchProPresenter((SearchInfoActivity) getContext());
    }

    private String searchcontent;
    /**
     * new Handler() uses the calling thread's looper; after 100 ms it sends the query passed in
     * here, together with whatever sort holds at that time.
     */
    public void setsearchcontent(final String searchcontent) {
        this.searchcontent = searchcontent;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setData(searchcontent,sort);
            }
        },100);
    }

    /**
     * Gives the presenter the single-column list; this fragment never sets an adapter on proLst
     * itself.
     */
    @Override
    public LRecyclerView pro_lst() {
        return proLst;
    }

    @Override
    public void getProlstsucc(ProLstBean bean) {
        if(mPresenter.getpage()==1){
            searchProGvAdapter.setDataList(bean.getData().getList());
        }else {
            searchProGvAdapter.addAll(bean.getData().getList());
        }
        pro_gvlst.refreshComplete(bean.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if(bean.getData().getList().size()<20){
            pro_gvlst.setNoMore(true);
        }
    }

    @Override
    public void getProlstfail() {
        pro_gvlst.refreshComplete(0);
    }
}
