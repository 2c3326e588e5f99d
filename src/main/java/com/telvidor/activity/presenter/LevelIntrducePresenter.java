/*
 * Loads two independent results for LevelIntrduceView, each as one ApiRetrofit request run on the
 * IO scheduler and delivered on the main thread. getleveldata wraps its request in a waiting
 * dialog that onNext hides before passing on the LevelDataBean, while getequity fetches a
 * QYDetailBean with no dialog. Both send failures to the shared error helper and share no state,
 * so they can be called in either order.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.LevelIntrduceView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.LevelDataBean;
import com.telvidor.bean.QYDetailBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelIntrducePresenter extends BasePresenter<LevelIntrduceView> {
	public LevelIntrducePresenter(BaseActivity context) {
		super(context);
	}

	public void getleveldata(){
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().getleveldata().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<LevelDataBean>(mContext) {
					@Override
					public void onNext(LevelDataBean bean) {
						mContext.hideWaitingDialog();
						getView().getleveldatasucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getequity(){
		ApiRetrofit.getInstance().getqydetail().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<QYDetailBean>(mContext) {
					@Override
					public void onNext(QYDetailBean bean) {
						getView().getqydetailsucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
