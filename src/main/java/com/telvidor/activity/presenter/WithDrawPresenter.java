/*
 * Loads balance data and shows three figures: the total, the available amount and the frozen
 * amount. The total is computed here by parsing both money strings as doubles, adding them and
 * formatting the sum with UIUtils.setdouble. The other two figures are shown as the server sent
 * them.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.WithDrawView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.BalanceBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawPresenter extends BasePresenter<WithDrawView> {
    public WithDrawPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getbalancedata(){
        ApiRetrofit.getInstance().getbalancedata().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BalanceBean>(mContext) {
                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        // For example, "10.50" and "2.25" parse to 10.5 and 2.25, which gives
                        // 12.75 before formatting. A non-numeric string makes parseDouble throw
                        // NumberFormatException.
                        double a = Double.parseDouble(balanceBean.getData().getFreeze_money())+Double.parseDouble(balanceBean.getData().getMoney());
                        getView().orderwithdraw_balance().setText(UIUtils.setdouble(a));
                        getView().orderwithdraw_canwithdraw().setText(balanceBean.getData().getMoney()+"");
                        getView().orderwithdraw_blockingwithdraw().setText(balanceBean.getData().getFreeze_money()+"");

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
