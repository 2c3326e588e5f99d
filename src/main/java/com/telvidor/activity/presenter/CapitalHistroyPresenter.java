/*
 * Drives a paged history list with pull-to-refresh and load-more. The page field is the only
 * paging state: refresh sets it to 1, load-more increments it, and getlst requests that page. A
 * page-1 response replaces the adapter's data, and later pages are appended. initView has to run
 * before getlst, since the response handler writes to the adapter it creates. Errors undo a
 * load-more's page increment and end the list's refresh state.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.CapitalAdapter;
import com.telvidor.activity.view.CapitalHistrioyView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.CapitalHistroyBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CapitalHistroyPresenter extends BasePresenter<CapitalHistrioyView> {

    public CapitalHistroyPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Starts at 1, so the first getlst call loads the first page; it never drops below 1 because
     * onError only decrements when it is above 1.
     */
    int page = 1;
    CapitalAdapter chiAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /*余额支出历史*/
    public void getlst() {
        ApiRetrofit.getInstance().caiptalhistroylst(page)
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<CapitalHistroyBean>(mContext) {
                    @Override
                    public void onNext(CapitalHistroyBean caiptalIncomeBean) {
                        if (page == 1)
                        {
                            chiAdapter.setDataList(caiptalIncomeBean.getData().getList());
                        }else {
                            chiAdapter.addAll(caiptalIncomeBean.getData().getList());
                        }
                        // refreshComplete receives this page's item count, ending the refresh or
                        // load-more indicator.
                        getView().hisroy_lst().refreshComplete(caiptalIncomeBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // A page shorter than 12 items is taken as the last one. For example, 7
                        // items sets no-more and further load-more stops, while 12 or more leaves
                        // load-more enabled.
                        if (caiptalIncomeBean.getData().getList().size() < 10+2)
                        {
                            getView().hisroy_lst().setNoMore(true);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The guard keeps a failed page-1 request, whether a refresh or the first
                        // load, from pushing page to 0; if page 3 fails, page goes back to 2.
                        if (page > 1) {
                            page--;
                        }
                        getView().hisroy_lst().refreshComplete(0);
                        ApiErrorHelper.handleCommonError(context_, e);

                    }
                });

    }

    public void initView() {
         /*初始化*/
        chiAdapter = new CapitalAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(chiAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        getView().hisroy_lst().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().hisroy_lst().addItemDecoration(divider);
        getView().hisroy_lst().setRefreshProgressStyle(23);
        getView().hisroy_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView(). hisroy_lst().setLoadingMoreProgressStyle(22);
        // Both load-more and pull-to-refresh are on; their two listeners below and onError are the
        // only places page changes.
        getView().hisroy_lst().setLoadMoreEnabled(true);
        getView().hisroy_lst().setPullRefreshEnabled(true);
        getView().hisroy_lst().setLayoutManager(new LinearLayoutManager(mContext));
        getView(). hisroy_lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().hisroy_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and rolled back on error, so a
                // failed load-more requests that page again on the next try.
                page++;
                getlst();
            }
        });
        getView().hisroy_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the next response replaces the adapter data
                // instead of appending to it.
                page = 1;
                getlst();
            }
        });
    }
}
