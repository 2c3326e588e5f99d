/*
 * Runs a paged list of the user's share records. initView puts a MyShareAdapter inside an
 * LRecyclerViewAdapter, sets up the list view, and wires its refresh and load-more listeners to
 * set page and call getlst. Each response fills or extends the rows and also writes the share
 * money total and the invite count into two text views. initView must run before getlst, because
 * getlst uses the adapters it creates.
 */
package com.telvidor.activity.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.MyShareAdapter;
import com.telvidor.activity.view.MyShareView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyShareBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySharePresenter extends BasePresenter<MyShareView> {
    public MySharePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Row adapter for share records; it is wrapped by mLRecyclerViewAdapter, which is the adapter
     * actually set on the list view.
     */
    MyShareAdapter myShareAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Page counter. It is set to 1 on refresh and incremented before each load-more, and it is
     * rolled back when a load-more request fails.
     */
    int page = 1;

    public void initView() {
        myShareAdapter = new MyShareAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myShareAdapter);
        getView().myshare_lst().setAdapter(mLRecyclerViewAdapter);

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_10)
                .setColorResource(R.color.bg)
                .build();

        getView().myshare_lst().addItemDecoration(divider);

        getView().myshare_lst().setRefreshProgressStyle(23);
        getView().myshare_lst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().myshare_lst().setLoadingMoreProgressStyle(22);
        // Load-more and pull refresh are both on; the listeners below are the only places here
        // that change page before getlst.
        getView().myshare_lst().setLoadMoreEnabled(true);
        getView().myshare_lst().setPullRefreshEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        getView().myshare_lst().setLayoutManager(linearLayoutManager);
        getView().myshare_lst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().myshare_lst().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getlst();

            }
        });
        getView().myshare_lst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getlst();

            }
        });
    }

    /**
     * Loads share records for the current page: page 1 replaces the rows and later pages are
     * appended. The money total and invite count come from the count object of every response,
     * each shown with a unit suffix.
     */
    public void getlst() {
        ApiRetrofit.getInstance().mysharelst(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShareBean>(mContext) {
                    @Override
                    public void onNext(MyShareBean myShareBean) {

                        if (page == 1) {
                            myShareAdapter.setDataList(myShareBean.getData().getList());
                        } else {
                            myShareAdapter.addAll(myShareBean.getData().getList());
                        }
                        getView().myshare_allcc().setText(myShareBean.getData().getCount().getMoney() + "元");
                        getView().myshare_invite_count().setText(myShareBean.getData().getCount().getNum() + "人");
                        // Ends refresh or load-more with the row count. Fewer than 12 rows marks
                        // the list as fully loaded, so 5 rows on page 2 stop any further
                        // load-more.
                        getView().myshare_lst().refreshComplete(myShareBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        if (myShareBean.getData().getList().size() < 12) {
                            getView().myshare_lst().setNoMore(true);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the load-more increment before ending the loading state, so a
                        // failed page 4 sets page back to 3 and the next load-more asks for 4
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        getView().myshare_lst().refreshComplete(0);
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
