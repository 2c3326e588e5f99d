/*
 * Drives a paged list in an LRecyclerView with pull-to-refresh and load-more. The page field is
 * shared by the two listeners and getlst: a refresh resets it to 1, and a load-more raises it.
 * getlst then replaces the list for page 1 or appends for later pages. initView must run before
 * getlst, because it creates the adapters that getlst fills.
 */
package com.telvidor.activity.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.CCDetailAdapter;
import com.telvidor.activity.view.MyCCDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CCDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCCPresenter extends BasePresenter<MyCCDetailView> {

    CCDetailAdapter ccDetailAdapter;

    int page = 1;

    LRecyclerViewAdapter mLRecyclerViewAdapter;

    public MyCCPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void initView(){
        ccDetailAdapter = new CCDetailAdapter(mContext);
        // The CCDetailAdapter is wrapped in an LRecyclerViewAdapter, and that wrapper is the one
        // set on the list and notified after each load.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(ccDetailAdapter);

        getView().list().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();

        getView().list().addItemDecoration(divider);
        getView().list().setRefreshProgressStyle(23);
        getView().list().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().list().setLoadingMoreProgressStyle(22);
        getView().list().setLoadMoreEnabled(true);
        getView().list().setPullRefreshEnabled(true);

        getView().list().setLayoutManager(new LinearLayoutManager(mContext));

        getView().list().setFooterViewHint("拼命加载中","全部加载完成","网络不给力啊，点击再试一次吧");

        getView().list().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getlst's onNext replace the data instead of appending
                // to it.
                page = 1;
                getlst();
            }
        });

        getView().list().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request and lowered again if the request fails,
                // so a retry asks for the same page.
                page++;
                getlst();
            }
        });
    }

    public void getlst(){
        ApiRetrofit.getInstance().myccdetaillst(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CCDetailBean>(mContext) {
                    @Override
                    public void onNext(CCDetailBean bean) {
                        // For example, a refresh sets page 1 and the list is replaced, while
                        // load-more on page 3 appends that page's rows.
                        if (page == 1){
                            ccDetailAdapter.setDataList(bean.getData().getList());
                        }else {
                            ccDetailAdapter.addAll(bean.getData().getList());
                        }
                        getView().detail_tj().setText("金额统计: "+bean.getData().getCount()+"元");

                        // Passing the row count ends the running refresh or load-more state of the
                        // list.
                        getView().list().refreshComplete(bean.getData().getList().size());

                        mLRecyclerViewAdapter.notifyDataSetChanged();

                        // Fewer than 12 rows marks the last page; a page with 7 rows turns
                        // load-more off, while one with 12 leaves it on.
                        if (bean.getData().getList().size()<12){
                            getView().list().setNoMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                        // Undoes the load-more step but never takes page below 1, so a failed
                        // refresh stays on page 1.
                        if (page > 1){
                            page--;
                        }
                        // A count of 0 still ends the refresh or load-more spinner after a
                        // failure.
                        getView().list().refreshComplete(0);
                    }
                });
    }

}
