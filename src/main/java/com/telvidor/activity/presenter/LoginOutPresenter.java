/*
 * Serves LoginOutView with three requests, each run on the IO scheduler and handled on the main
 * thread. getbalancedata and getxydata hand their beans straight to the view, while zx shows a
 * waiting dialog and on success ends the session instead of calling the view. All three send
 * failures to the shared error helper.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.LoginOutView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.app.MyApp;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.bean.ZXBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginOutPresenter extends BasePresenter<LoginOutView> {
	public LoginOutPresenter(BaseActivity context) {
		super(context);
	}

	public void getbalancedata(){
		ApiRetrofit.getInstance().getbalancedata().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<BalanceBean>(mContext) {
					@Override
					public void onNext(BalanceBean bean) {
						getView().getbalancedatasucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void zx(){
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().zx().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<ZXBean>(mContext) {
					@Override
					public void onNext(ZXBean bean) {
						// The order matters here: the dialog is hidden and the toast queued first,
						// then Constant.clear() runs before MyApp.exit(), so the stored values are
						// cleared while the app is still running.
						mContext.hideWaitingDialog();
						UIUtils.showToast("申请注销成功");
						Constant.clear();
						MyApp.exit();
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getxydata(String key){
		ApiRetrofit.getInstance().xieyi(key).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<XieyiBean>(mContext) {
					@Override
					public void onNext(XieyiBean bean) {
						// The text for whichever key is asked for goes to getzxdatasucc; unlike
						// the getxieyi in LoginPresenter, nothing is cached in Constant.
						getView().getzxdatasucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
