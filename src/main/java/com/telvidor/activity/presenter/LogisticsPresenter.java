/*
 * Shows a list fetched by id in LogisticsView's log_lst2. initView builds a WLItemAdapter wrapped
 * in an LRecyclerViewAdapter and configures the list, and getwldata requests WLDataBean for an id
 * and feeds its inner list to that adapter. initView must run before getwldata, because the
 * success handler writes to the two adapter fields that initView creates, and those fields are the
 * only state the methods share.
 */
package com.telvidor.activity.presenter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.telvidor.R;
import com.telvidor.activity.adapter.WLItemAdapter;
import com.telvidor.activity.view.LogisticsView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.WLDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {
	LRecyclerViewAdapter mLRecyclerViewAdapter;
	WLItemAdapter wlItemAdapter;
	public LogisticsPresenter(BaseActivity context) {
		super(context);
	}

	public void initView(){
		wlItemAdapter=new WLItemAdapter(mContext);
		mLRecyclerViewAdapter=new LRecyclerViewAdapter(wlItemAdapter);
		// The empty view is inflated with a null parent and handed to the list before the adapter
		// is set.
		View empt_ = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
		getView().log_lst2().setEmptyView(empt_);
		getView().log_lst2().setAdapter(mLRecyclerViewAdapter);
		// Both divider height and padding use dimen_0, with the bg color as its color.
		DividerDecoration divider = new DividerDecoration.Builder(mContext)
				.setHeight(R.dimen.dimen_0)
				.setPadding(R.dimen.dimen_0)
				.setColorResource(R.color.bg)
				.build();
		getView().log_lst2().addItemDecoration(divider);
		// Pull-to-refresh and load-more are both switched off below, so these progress styles and
		// the arrow only take effect if either is enabled again.
		getView().log_lst2().setRefreshProgressStyle(23);
		getView().log_lst2().setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
		getView().log_lst2().setLoadingMoreProgressStyle(22);
		getView().log_lst2().setLoadMoreEnabled(false);
		getView().log_lst2().setPullRefreshEnabled(false);
		getView().log_lst2().setLayoutManager(new LinearLayoutManager(mContext));
	}

	public void getwldata(String id){
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().getwldata(id).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<WLDataBean>(mContext) {
					@Override
					public void onNext(WLDataBean bean) {
						mContext.hideWaitingDialog();
						// The nested list from bean.getData().getData() goes to the inner adapter,
						// and notifyDataSetChanged is called on the wrapping adapter, the one
						// attached to the list.
						wlItemAdapter.setDataList(bean.getData().getData());
						mLRecyclerViewAdapter.notifyDataSetChanged();
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
