/*
 * Loads the home screen's data, each public method starting one ApiRetrofit request on the RxJava
 * IO scheduler and handling the result on the Android main thread. Most results go straight to a
 * matching HomeView2 callback, while getuserinfo and getNoticeData write values into Constant
 * instead, for other screens to read later. Every failure goes to
 * ApiErrorHelper.handleCommonError, and only the product and store list requests also call a
 * failure method on the view. The class keeps no fields of its own, so the methods can be called
 * in any order.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.HomeView2;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.Banner1Bean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.bean.UnFHDataBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter2 extends BasePresenter<HomeView2> {
	public HomePresenter2(BaseActivity context) {
		super(context);
	}

	public void getbanner(){
		// subscribeOn moves the network work onto the IO pool and observeOn brings onNext and
		// onError back to the main thread, so the view callbacks can touch widgets; every request
		// in these presenters uses this same pair.
		ApiRetrofit.getInstance().getbanner().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<Banner1Bean>(mContext) {
					@Override
					public void onNext(Banner1Bean bean) {
						getView().getbannersucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						// A banner failure is only passed to the shared error helper; the view
						// gets no failure callback and keeps whatever it showed before.
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	/**
	 * The sort code is sent as a string, so sort 2 goes out as "2"; the other filter arguments
	 * are sent as empty strings.
	 */
	public void getprolst(int page,int sort){
		ApiRetrofit.getInstance().getprolst(page,"",sort+"","","","").subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<ProLstBean>(mContext) {
					@Override
					public void onNext(ProLstBean bean) {
						getView().getprolstsucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						// The view's failure callback runs before the common error handling, so
						// the view hears of the failure first.
						getView().getprolstfail();
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getshoplst(int page,int sort){
		// Unlike getprolst, sort is passed here as an int rather than a string, and the second
		// argument is fixed at 10.
		ApiRetrofit.getInstance().shopprolst(page,10,"",sort,"","").subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<ShopProBean>(mContext) {
					@Override
					public void onNext(ShopProBean bean) {
						getView().getstorelstsucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						getView().getstorelstfail();
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getnewOrders(){
		ApiRetrofit.getInstance().getneworders().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<NewOrderBean>(mContext) {
					@Override
					public void onNext(NewOrderBean bean) {
						getView().getnewordersucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getuserinfo(){
		ApiRetrofit.getInstance().getmine().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<MineBean>(mContext) {
					@Override
					public void onNext(MineBean bean) {
						// Nothing goes to the view: the profile is cached in Constant under fixed
						// keys that mostly match those LoginPresenter writes at login, so this
						// refreshes them, and it also adds balance and is_new.
						Constant.setData("nickname",bean.getData().getUserinfo().getNickname());
						Constant.setData("phone",bean.getData().getUserinfo().getPhone());
						Constant.setData("avatar_url",bean.getData().getUserinfo().getAvatar_url());
						// The +"" turns numbers and flags into text, so a money value of 12 is
						// stored as "12"; store_id and store_status are stored as returned.
						Constant.setData("balance",bean.getData().getUserinfo().getMoney()+"");
						Constant.setData("is_verify",bean.getData().getUserinfo().getIs_verify()+"");
						Constant.setData("is_store",bean.getData().getUserinfo().getIs_store()+"");
						Constant.setData("is_new",bean.getData().getUserinfo().getIs_new()+"");
						Constant.setData("store_id",bean.getData().getUserinfo().getStore_id());
						Constant.setData("store_status",bean.getData().getUserinfo().getStore_status());

					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getunfhdata(){
		ApiRetrofit.getInstance().unfhdata().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<UnFHDataBean>(mContext) {
					@Override
					public void onNext(UnFHDataBean bean) {
						getView().getunfhdatasucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getmyztcmissiondata(){
		// The dialog is shown before subscribing and hidden first thing in onNext, before the view
		// callback runs.
		mContext.showWaitingDialog("加载中...");
		ApiRetrofit.getInstance().myztcmission().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<MyZTCMissionBean>(mContext) {
					@Override
					public void onNext(MyZTCMissionBean bean) {
						mContext.hideWaitingDialog();
						getView().getmyztcmissionsucc(bean);
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getNoticeData(String type) {
		ApiRetrofit.getInstance().xieyi(type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<XieyiBean>(mContext) {
					@Override
					public void onNext(XieyiBean xieyiBean) {
						// The text is stored under the type string itself as the key, so
						// getNoticeData("x") leaves it readable under "x", and a second call with
						// the same type overwrites it.
						Constant.setData(type, xieyiBean.getData().getText());
					}
					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
