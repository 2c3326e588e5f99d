/*
 * Issues four independent requests for an order screen, each on the io scheduler with delivery on
 * the main thread, and forwards each successful bean to the ZTCOrderView. setstatus fetches orders
 * for a page, status and level. getkdlst, setfh and setsqsh show a waiting dialog first and hide
 * it in onNext. setfh and setsqsh also show a confirmation toast. Every error goes to
 * ApiErrorHelper.handleCommonError.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.view.ZTCOrderView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.ZTCOrderBean2;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZTCOrderPresenter extends BasePresenter<ZTCOrderView> {
    public ZTCOrderPresenter(BaseActivity context) {
        super(context);
    }
    public void setstatus(String status,int page,String level){
        // The status is concatenated with an empty string, so a null status is sent as the text
        // "null" instead of throwing.
        ApiRetrofit.getInstance().ztcbuyorderlst(page,status+"",level).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZTCOrderBean2>(mContext) {
                    @Override
                    public void onNext(ZTCOrderBean2 bean) {
                        // The whole response goes to the view, and this presenter keeps no page or
                        // list state between calls.
                        getView().getorderlstsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    public void getkdlst(){
        mContext.showWaitingDialog("加载中...");
        // The dialog shown just above is hidden in onNext, before the courier list reaches the
        // view.
        ApiRetrofit.getInstance().kdlst().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KDLstBean>(mContext) {
                    @Override
                    public void onNext(KDLstBean bean) {
                        mContext.hideWaitingDialog();
                        getView().getkdlstsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    /**
     * Sends id, kdid and kdno in one request. On success it hides the dialog, toasts, and passes
     * the FHBean to setfhsucc.
     */
    public void setfh(String id,String kdid,String kdno){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().fh(id,kdid,kdno).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("已发货");
                        getView().setfhsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
    /**
     * Follows the setfh flow but calls sqshmanager with only an id. Its FHBean result goes to
     * agreetksucc.
     */
    public void setsqsh(String id){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sqshmanager(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FHBean>(mContext) {
                    @Override
                    public void onNext(FHBean bean) {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast("退款已同意");
                        getView().agreetksucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
