/*
 * Loads one refund record's details by id and sends an accept or a refusal for it. Each method
 * shows a waiting dialog, runs its ApiRetrofit call on the IO scheduler, hides the dialog in
 * onNext on the main thread and then calls exactly one view method. setAgree and refound ignore
 * the content of their FHBean and RfluseSHBean results, so only the arrival of a response matters.
 * All three send failures to the shared error helper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ManagerSHDetailTKView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagerSHDetailTKPresenter extends BasePresenter<ManagerSHDetailTKView> {
	public ManagerSHDetailTKPresenter(BaseActivity context) {
		super(context);
	}

	public void getrefundDetail(String id){
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().refoundDetail(id).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<RefoundDetailBean>(mContext) {
					@Override
					public void onNext(RefoundDetailBean bean) {
						mContext.hideWaitingDialog();
						// The full RefoundDetailBean goes to getrefounsSucc; this presenter reads
						// none of its fields.
						getView().getrefounsSucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void setAgree(String id){
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().sqshmanager(id).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<FHBean>(mContext) {
					@Override
					public void onNext(FHBean bean) {
						// The response body is not read; the view is only told that the accept
						// request succeeded.
						mContext.hideWaitingDialog();
						getView().refoundSucc();
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void refound(String id){
		mContext.showWaitingDialog("加载中...");
		// refound sends reflusesqsh for the id and reports through refoundRefoundsucc, a different
		// callback from setAgree's refoundSucc, so the view can tell the two outcomes apart.
		ApiRetrofit.getInstance().reflusesqsh(id).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
					@Override
					public void onNext(RfluseSHBean bean) {
						mContext.hideWaitingDialog();
						getView().refoundRefoundsucc();
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
