/*
 * Runs the withdrawal form. It loads the user's payout accounts into a single-choice list, tracks
 * the tapped row, fetches withdrawal details for an amount, and submits an order with the chosen
 * account's type, the amount field and a password. Selection is kept in two places. The issel flag
 * on each list item is what the adapter draws; oldposition is the index that submit and the
 * getters use into accountBean_. submit and getwithdrawType therefore rely on getaccountlst having
 * loaded a non-empty list and on a row having been tapped.
 */
package com.telvidor.activity.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.telvidor.activity.ApplyWithDrawingActivity;
import com.telvidor.activity.WithDrawActivity;
import com.telvidor.activity.WithDrawOrderActivity;
import com.telvidor.activity.adapter.SelWithDrawAdapter;
import com.telvidor.activity.view.WithDrawOrderView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AccountBean;
import com.telvidor.bean.WithDrawDataBean;
import com.telvidor.bean.WithDrawOrderBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawOrderPresenter extends BasePresenter<WithDrawOrderView> {

    AccountBean accountBean_;
    SelWithDrawAdapter selWithDrawAdapter;
    /**
     * -1 means no row has been tapped yet; every tap sets it to that row's index.
     */
    int oldposition = -1;

    public WithDrawOrderPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getaccountlst() {
        ApiRetrofit.getInstance().accountlst().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AccountBean>(mContext) {
                    @Override
                    public void onNext(AccountBean accountBean) {
                        // An empty list leaves accountBean_, the adapter and the click listener
                        // untouched.
                        if (accountBean.getData().getList().size() != 0) {
                            accountBean_ = accountBean;

                            // The flags are reset so every row starts unselected, whatever the
                            // server sent.
                            for (int i = 0; i < accountBean_.getData().getList().size(); i++) {
                                accountBean_.getData().getList().get(i).setIssel(false);
                            }

                            selWithDrawAdapter = new SelWithDrawAdapter(mContext, (ArrayList<AccountBean.DataBean.ListBean>) accountBean_.getData().getList());
                            getView().withdraw_lst().setAdapter(selWithDrawAdapter);
                            getView().withdraw_lst().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The previous row's flag is cleared before the new one is
                                    // set, so at most one row is marked. For example, tapping row
                                    // 2 and then row 0 clears 2, sets 0, and oldposition becomes
                                    // 0.
                                    if (oldposition != -1) {
                                        accountBean_.getData().getList().get(oldposition).setIssel(false);
                                    }
                                    accountBean_.getData().getList().get(i).setIssel(true);

                                    // A single refresh after both flag changes redraws the old and
                                    // new rows together.
                                    selWithDrawAdapter.notifyDataSetChanged();
                                    oldposition = i;
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void submit(String psw) {
        // The account type comes from the row at oldposition, and the amount is the trimmed text
        // of the money field, sent as a string along with psw.
        ApiRetrofit.getInstance().withdraworder(accountBean_.getData().getList().get(oldposition).getType(),
                getView().withdraw_money_et().getText().toString().trim(), psw)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WithDrawOrderBean>(mContext) {
                    @Override
                    public void onNext(WithDrawOrderBean withDrawOrderBean) {
                        UIUtils.showToast("提现成功");
                        // bundle is the inherited field. The new cash id goes to
                        // ApplyWithDrawingActivity as a string under "id", and then both
                        // withdrawal screens are closed through their static instances.
                        bundle.putString("id",withDrawOrderBean.getData().getCash_id()+"");
                        jumpToActivityForBundle(ApplyWithDrawingActivity.class,bundle);
                        WithDrawActivity.instance.finish();
                        WithDrawOrderActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public void getwithdrawdata(String money) {
        ApiRetrofit.getInstance().withdrawdata(money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WithDrawDataBean>(mContext) {
                    @Override
                    public void onNext(WithDrawDataBean withDrawDataBean) {
                        // The whole response goes to the view; this presenter keeps none of it.
                        getView().getwithdrawdatasucc(withDrawDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Returns the selected row index, not an account id, and -1 when nothing has been tapped.
     */
    public int getSelWithDrawId() {
        return oldposition;
    }

    public String getwithdrawType() {
        // The type is turned into a String by appending "", whatever its declared type is.
        return accountBean_.getData().getList().get(oldposition).getType() + "";
    }
}
