/*
 * Shows the user's bound accounts in a pull-to-refresh list. initView has to run first: it creates
 * the adapter, attaches it to the view's list and registers a refresh listener that calls getlst.
 * getlst fetches the accounts, stores the response in accountBean_ and fills the adapter. A tap on
 * a row opens AddAccountActivity directly or, after a confirmation dialog, EditAccountActivity,
 * passing the tapped account in a bundle.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.AddAccountActivity;
import com.telvidor.activity.EditAccountActivity;
import com.telvidor.activity.adapter.BindAccountAdapter;
import com.telvidor.activity.view.BindAccountView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AccountBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.weight.AlertDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the bound-account list. It owns the adapter and keeps the last response
 * so click handlers can read items from it.
 */
public class BindAccountPresenter extends BasePresenter<BindAccountView> {

    public BindAccountPresenter(BaseActivity mContext) {
        super(mContext);
    }

    BindAccountAdapter bindAccountAdapter;
    /**
     * Holds the last successful response. Click handlers read the tapped account from its list by
     * position, so it has to line up with the rows currently shown.
     */
    AccountBean accountBean_;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /*账户列表*/
    public void getlst() {
        ApiRetrofit.getInstance().accountlst()
                .subscribeOn(Schedulers.io()) //请求网络 在调度者的IO线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new BaseSubscriber<AccountBean>(mContext) {
                    @Override
                    public void onNext(AccountBean accountBean) {

                        // Every response, including an empty list, replaces what is shown and
                        // what accountBean_ holds.
                        accountBean_ = accountBean;
                        bindAccountAdapter.setDataList(accountBean_.getData().getList());
                        // refreshComplete gets the number of accounts received, which ends the
                        // pull-to-refresh state; an empty list passes 0.
                        getView().bindaccountlst().refreshComplete(accountBean_.getData().getList().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                        // The refresh state is also ended with 0 on failure, so the list does not
                        // stay refreshing; the accounts already shown remain.
                        getView().bindaccountlst().refreshComplete(0);

                    }
                });

    }

    public void initView() {
         /*初始化*/
        bindAccountAdapter = new BindAccountAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(bindAccountAdapter);
        getView().bindaccountlst().setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_10)
                .setColorResource(R.color.bg)
                .build();
        getView().bindaccountlst().addItemDecoration(divider);
        getView().bindaccountlst().setRefreshProgressStyle(23);
        getView().bindaccountlst().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        getView(). bindaccountlst().setLoadingMoreProgressStyle(22);
        // Load-more is off because getlst takes no page, so pull-to-refresh is the only way to
        // reload.
        getView().bindaccountlst().setLoadMoreEnabled(false);
        getView().bindaccountlst().setPullRefreshEnabled(true);
        getView().bindaccountlst().setLayoutManager(new LinearLayoutManager(mContext));
        getView(). bindaccountlst().setFooterViewHint("拼命加载中", "全部加载完成", "网络不给力啊，点击再试一次吧");
        getView().bindaccountlst().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getlst();
            }
        });
        bindAccountAdapter.setClick(new BindAccountAdapter.Click() {
            @Override
            public void click(int position) {
                // Rows whose type is not 1 open AddAccountActivity at once. Type 1 rows first ask
                // for confirmation and then open EditAccountActivity. Either way, the account at
                // the same position in accountBean_ is put into the inherited bundle under "bean".
                if (bindAccountAdapter.getDataList().get(position).getType()!=1) {
                    bundle.putParcelable("bean", accountBean_.getData().getList().get(position));
                    jumpToActivityForBundle(AddAccountActivity.class, bundle);
                }else {
                    // Cancel does nothing. setCancelable(false) keeps the dialog from being
                    // dismissed any other way than its two buttons.
                    new AlertDialog(mContext).builder().setMsg("确定更换吗").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("确认",  new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bundle.putParcelable("bean", accountBean_.getData().getList().get(position));
                            jumpToActivityForBundle(EditAccountActivity.class, bundle);
                        }
                    }).show();
                }
            }
        });
    }
}
