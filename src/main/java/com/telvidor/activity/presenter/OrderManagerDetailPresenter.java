/*
 * Wraps four order-management server calls for the order detail screen, and each one follows the
 * same pattern. It shows a waiting dialog, runs the ApiRetrofit observable on the IO scheduler and
 * delivers the result on the Android main thread. On success it hides the dialog and either hands
 * the bean to the view or closes the screen, and on failure it passes the error to
 * ApiErrorHelper.handleCommonError with the base class's context_. The presenter keeps no state of
 * its own; mContext, context_ and getView() come from BasePresenter.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.OrderManagerDetailActivity;
import com.telvidor.activity.view.OrderManagerDetailView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.DepleyBean;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.OrderManagerDetailBean;
import com.telvidor.bean.RfluseSHBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderManagerDetailPresenter extends BasePresenter<OrderManagerDetailView> {


    public OrderManagerDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * Fetches one order by id and passes the OrderManagerDetailBean to the view's getdatasucc.
     */
    public void getorderdetail(String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().ordermanagerdetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderManagerDetailBean>(mContext) {
                    @Override
                    public void onNext(OrderManagerDetailBean bean) {
                        mContext.hideWaitingDialog();
                        getView().getdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Calls the same sqshmanager endpoint that OrderPresenter.setsqsh uses after its
     * refund-agreement dialog, but on success it closes the screen instead of refreshing a list.
     */
    public void sqsh(String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sqshmanager(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已处理");
                        // Finishes the detail screen through the activity's static instance field
                        // rather than through the view interface, so nothing is reported back to
                        // the view.
                        OrderManagerDetailActivity.instance.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Sends the refusal for the given id and passes the RfluseSHBean result to the view's
     * setreflusesucc.
     */
    public void setrefluse(String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().reflusesqsh(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RfluseSHBean>(mContext) {
                    @Override
                    public void onNext(RfluseSHBean bean) {
                        mContext.hideWaitingDialog();
                        getView().setreflusesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * The parameter order is time then id, but setdepley receives id first; the int id becomes
     * text by concatenation, for example 42 becomes "42".
     */
    public void setdelay(String time, int id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().setdepley(id + "", time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DepleyBean>(mContext) {
                    @Override
                    public void onNext(DepleyBean bean) {
                        mContext.hideWaitingDialog();
                        getView().setdepleysucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


}
