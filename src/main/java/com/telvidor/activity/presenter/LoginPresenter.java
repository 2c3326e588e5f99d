/*
 * Signs the user in: login checks the network and the two input fields, sends phone and password,
 * caches the returned token and profile in Constant, then logs into the IM SDK and pushes the
 * avatar and nickname to the IM profile. The IM steps start only after the server login succeeds,
 * and LoginActivity.instance is finished on every IM outcome, whether the IM login or the profile
 * update fails or succeeds. getxieyi is separate and stores a fetched text under a fixed key.
 */
package com.telvidor.activity.presenter;

import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.view.LoginView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.LoginBean;
import com.telvidor.bean.XieyiBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.utils.NetUtils;
import com.telvidor.utils.UIUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

	/**
	 * Holds the fields sent to modifySelfProfile; as a field it outlives one call, so a repeat
	 * login reuses the map and overwrites the same two keys.
	 */
	HashMap<String, Object> hashMap = new HashMap<String, Object>();

	public LoginPresenter(BaseActivity context) {
		super(context);
	}

	public void login() {
		// Checks run in order and stop at the first failure with a toast, so an offline device
		// never reaches the field checks; both fields are trimmed, so an entry of only spaces
		// counts as empty.
		if (!NetUtils.isNetworkAvailable(mContext)) {
			UIUtils.showToast("当前网络不可用，请检查网络情况");
			return;
		}
		if (getView().login_phone_et().getText().toString().trim().isEmpty()) {
			UIUtils.showToast("请输入手机号");
			return;
		}
		if (getView().login_pwd_et().getText().toString().trim().isEmpty()) {
			UIUtils.showToast("请输入密码");
			return;
		}
		mContext.showWaitingDialog("加载中...");
		// The inputs are read and trimmed again here, so what is sent matches what the checks
		// above saw.
		ApiRetrofit.getInstance()
				.login(getView().login_phone_et().getText().toString().trim(),
						getView().login_pwd_et().getText().toString().trim())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<LoginBean>(mContext) {
					@Override
					public void onNext(LoginBean loginBean) {
						mContext.hideWaitingDialog();
						UIUtils.showToast("登录成功");
						// The token and chat credentials are stored before the IM login starts, so
						// they stay cached even if that login fails.
						Constant.setData("access_token",
								loginBean.getData().getAccess_token());
						Constant.setData("nickname", loginBean.getData().getUserinfo().getNickname());
						Constant.setData("phone", loginBean.getData().getUserinfo().getPhone());
						Constant.setData("avatar_url", loginBean.getData().getUserinfo().getAvatar_url());
						// The +"" turns sex, id and the flags into text, so a value of 1 is stored
						// as "1".
						Constant.setData("sex", loginBean.getData().getUserinfo().getSex()+"");
						Constant.setData("sex_name", loginBean.getData().getUserinfo().getSex_name());
						Constant.setData("id", loginBean.getData().getUserinfo().getId()+"");
						Constant.setData("is_verify", loginBean.getData().getUserinfo().getIs_verify()+"");
						Constant.setData("is_store", loginBean.getData().getUserinfo().getIs_store()+"");
						Constant.setData("chat_identifier", loginBean.getData().getUserinfo().getChat_identifier());
						Constant.setData("chat_sign", loginBean.getData().getUserinfo().getChat_sign());
						Constant.setData("store_id", loginBean.getData().getUserinfo().getStore_id());
						Constant.setData("store_status",loginBean.getData().getUserinfo().getStore_status());

						// The IM login uses the same chat_identifier and chat_sign just cached.
						TIMManager.getInstance().login(
								loginBean.getData().getUserinfo().getChat_identifier(),
								loginBean.getData().getUserinfo().getChat_sign(),
								new TIMCallBack() {
									@Override
									public void onError(int i, String s) {
										// The IM error is only logged; the login screen still
										// closes, while the server token stays cached.
										Log.e("++++",i+":"+s);
										LoginActivity.instance.finish();
									}

									@Override
									public void onSuccess() {
										// The profile is pushed only after the IM login succeeds,
										// using the avatar and nickname from the same login
										// response.
										hashMap.put("Tag_Profile_IM_Image", loginBean.getData().getUserinfo().getAvatar_url());
										hashMap.put("Tag_Profile_IM_Nick", loginBean.getData().getUserinfo().getNickname());
										TIMFriendshipManager.getInstance().modifySelfProfile(
												hashMap, new TIMCallBack() {
											@Override
											public void onError(int i, String s) {
												LoginActivity.instance.finish();
											}

											@Override
											public void onSuccess() {
												LoginActivity.instance.finish();
											}
										});
									}
								});
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}

	public void getxieyi(String key){
		ApiRetrofit.getInstance().xieyi(key).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<XieyiBean>(mContext) {
					@Override
					public void onNext(XieyiBean bean) {
						// Whatever key is requested, the text is always stored under "ztcxy", so
						// two calls with different keys overwrite each other.
						Constant.setData("ztcxy",bean.getData().getText());
					}

					@Override
					public void onError(Throwable e) {
						ApiErrorHelper.handleCommonError(context_, e);
					}
				});
	}
}
