/*
 * Adds or edits a bound payout account from the fields of an AddAccountView. submit validates the
 * two inputs that match the selected type: the alipay name and account, or the card holder and
 * card number. It then sends an add request when no id has been set through setid, or an edit
 * request carrying that id. A successful response shows a toast and closes the screen through
 * AddAccountActivity's static instance.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.AddAccountActivity;
import com.telvidor.activity.view.AddAccountView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddBindAccountBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAccountPresenter extends BasePresenter<AddAccountView> {
    /**
     * real_name and account are overwritten by each submit that passes validation, from whichever
     * pair of inputs matches the checked account type.
     */
    String real_name = "";
    String account = "";
    /**
     * An empty id_ makes submit send the add request; any other value, set through setid, makes it
     * send the edit request with this value as the record id.
     */
    String id_ = "";

    public AddAccountPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 提交
     */
    public void submit() {
        // The alipay check picks which two inputs are validated and read, and in the add request
        // it also sets the type: 1 when checked, 2 otherwise.
        if (getView().addaccount_alipay().isChecked()) {
            // Checks stop at the first empty field, so a tap shows at most one toast and sends
            // nothing.
            if (getView().addaccount_realname().getText().toString().trim().isEmpty()) {
                UIUtils.showToast("请输入真实姓名");
                return;
            }
            if (getView().addaccount_aliacount().getText().toString().trim().isEmpty()) {
                UIUtils.showToast("请输入支付宝账号");
                return;
            }
            real_name = getView().addaccount_realname().getText().toString().trim();
            account = getView().addaccount_aliacount().getText().toString().trim();
        } else {
            if (getView().addaccount_bankcard_ckrname().getText().toString().trim().isEmpty()) {
                UIUtils.showToast("请输入持卡人姓名");
                return;
            }
            if (getView().addaccount_bankcard_kh().getText().toString().trim().isEmpty()) {
                UIUtils.showToast("请输入银行卡号");
                return;
            }
            real_name = getView().addaccount_bankcard_ckrname().getText().toString().trim();
            account = getView().addaccount_bankcard_kh().getText().toString().trim();
        }
        if (id_.isEmpty()) {
            mContext.showWaitingDialog("加载中...");
            // The two bank-detail inputs are read and sent trimmed even when the alipay option is
            // checked.
            ApiRetrofit.getInstance().addbindaccount(getView().addaccount_alipay().isChecked() ? 1 : 2, real_name, account,
                    getView().addaccount_bankcard_khh().getText().toString().trim(),
                    getView().addaccount_bankcard_khzh().getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<AddBindAccountBean>(mContext) {
                        @Override
                        public void onNext(AddBindAccountBean bean) {
                            mContext.hideWaitingDialog();
                            UIUtils.showToast("账号绑定成功");
                            // The screen is closed through the activity's static instance, not
                            // through mContext, so that instance must be the live screen when the
                            // response arrives.
                            AddAccountActivity.instance.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ApiErrorHelper.handleCommonError(context_, e);
                        }
                    });
        } else {
            mContext.showWaitingDialog("加载中...");
            // Unlike the add request, the edit request sends no type value, only the texts and
            // id_.
            ApiRetrofit.getInstance().editbindaccount(real_name, account, getView().addaccount_bankcard_khh().getText().toString().trim(),
                    getView().addaccount_bankcard_khzh().getText().toString().trim(), id_)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<AddBindAccountBean>(mContext) {
                        @Override
                        public void onNext(AddBindAccountBean bean) {
                            mContext.hideWaitingDialog();
                            UIUtils.showToast("账号更新成功");
                            AddAccountActivity.instance.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ApiErrorHelper.handleCommonError(context_, e);
                        }
                    });
        }
    }

    /**
     * Call this before submit so that submit edits this record instead of adding a new one;
     * passing an empty string switches it back to adding.
     */
    public void setid(String id) {
        id_ = id;
    }
}
