/*
 * Loads a paged list from pjlst for one id and grade filter into a pull-to-refresh list. Page 1
 * replaces the rows and later pages append to them. initView must run first: it stores the id and
 * grade, builds the adapter pair and wires refresh and load-more, which both call getlst through
 * the shared page counter. reflush changes only the grade and asks the list to force a refresh.
 */
package com.telvidor.activity.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.PJLstActivity;
import com.telvidor.activity.adapter.PJProLstAdapter;
import com.telvidor.activity.view.PJProLstView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.PJLstBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PJProPresenter extends BasePresenter<PJProLstView> {
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    PJProLstAdapter pjProLstAdapter;
    /**
     * Id and grade sent with every request. initView sets both, and reflush also sets the grade.
     */
    String id_="";
    String grade_="";
    /**
     * Page number starting at 1; page 1 replaces the rows and any higher page appends to them.
     */
    int page=1;

    public PJProPresenter(BaseActivity context_) {
        super(context_);
    }
    /**
     * Requests the page currently held in page, for id_ and grade_.
     */
    public void getlst(){
        ApiRetrofit.getInstance().pjlst(id_,page,grade_)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PJLstBean>(mContext) {
                    @Override
                    public void onNext(PJLstBean pjLstBean) {
                        if (page==1){
                            pjProLstAdapter.setDataList(pjLstBean.getData().getList());
                        }else {
                            pjProLstAdapter.addAll(pjLstBean.getData().getList());
                        }
                        getView().list().refreshComplete(pjLstBean.getData().getList().size());
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // A page with fewer than 20 rows turns load-more off: 20 rows keep it on
                        // and 19 turn it off.
                        if (pjLstBean.getData().getList().size()<20){
                            getView().list().setNoMore(true);
                        }
                    }

                    // On failure the list is completed with no rows and page steps back if this
                    // was a load-more.
                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                        if (page>1) {
                            page--;
                        }
                        getView().list().refreshComplete(0);
                    }
                });
    }

    /**
     * activity is passed into the adapter. No request is sent here, so the list stays empty until
     * the first refresh.
     */
    public void initView(String id,String grade,PJLstActivity activity){
        id_=id;
        grade_=grade;
        pjProLstAdapter=new PJProLstAdapter(mContext,activity);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(pjProLstAdapter);
        getView().list().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider3 = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        getView().list().addItemDecoration(divider3);
        getView().list().setRefreshProgressStyle(23);
        getView().list().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView().list().setLoadingMoreProgressStyle(22);
        getView().list().setLoadMoreEnabled(true);
        getView().list().setPullRefreshEnabled(true);
        getView().list().setLayoutManager(new LinearLayoutManager(mContext));
        getView().list().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().list().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, so the rows are replaced.
                page=1;
                getlst();
            }
        });
        getView().list().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++;
                getlst();
            }
        });
    }

    /**
     * Only the grade changes; the id from initView is kept. page is not reset here, but the
     * onRefresh listener sets it to 1.
     */
    public void reflush(String grade){
        grade_=grade;
        getView().list().forceToRefresh();

    }
}
