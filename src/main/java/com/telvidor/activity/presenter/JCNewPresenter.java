/*
 * Fetches one data set for JCNewView: getjcdata shows a waiting dialog with empty text, runs the
 * request on the IO scheduler, then on the main thread hides the dialog before handing the JCBean
 * to the view. Failures go only to the shared error helper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.JCNewView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.JCBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JCNewPresenter extends BasePresenter<JCNewView> {
	public JCNewPresenter(BaseActivity context) {
		super(context);
	}

	public void getjcdata(){
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().getjcdata().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<JCBean>(mContext) {
					@Override
					public void onNext(JCBean bean) {
						mContext.hideWaitingDialog();
						getView().getjcdatasucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
