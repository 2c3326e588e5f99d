/*
 * Loads the seller's shop record and turns its status code into what the OpenShopFView shows.
 * Statuses 1 and 9 show a disabled banner, status 2 shows the full shop dashboard, and status 3
 * jumps to OpenShopActivity2; other codes leave the screen unchanged. The latest response is kept
 * in myShopDataBean_ so getbean can hand it out later. isfirst together with the reused
 * openZTCPopup makes sure the popup appears at most once per presenter.
 */
package com.telvidor.activity.presenter;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telvidor.activity.OpenShopActivity2;
import com.telvidor.activity.view.OpenShopFView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.MyShopDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.pop.OpenZTCPopup;
import com.telvidor.utils.Constant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenShopFPresenter extends BasePresenter<OpenShopFView> {
    public OpenShopFPresenter(BaseActivity view) {
        super(view);
    }
    OpenZTCPopup openZTCPopup;
    /**
     * Cleared the first time status 2 shows the popup, so later refreshes skip it.
     */
    boolean isfirst = true;

    public void getshopdata() {
        ApiRetrofit.getInstance().myshopdata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyShopDataBean>(mContext) {
                    @Override
                    public void onNext(MyShopDataBean myShopDataBean) {
                        // Stored before setdata runs, so getbean returns this response even while
                        // the view is being updated; until the first response arrives it returns
                        // null.
                        myShopDataBean_=myShopDataBean;
                        setdata(myShopDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    MyShopDataBean myShopDataBean_;
    private void setdata(MyShopDataBean myShopDataBean) {
        switch (myShopDataBean.getData().getStatus()) {
            case 1:
                //审核中
                getView().openshop_login_re().setVisibility(View.VISIBLE);
                getView().openshop_login_tv().setText("审核中");
                getView().openshop_login_tv().setEnabled(false);
                break;
            case 2:
                // Constant must hold an integer string under is_quick, since Integer.parseInt
                // throws NumberFormatException for null or non-numeric text. The popup is shown
                // only when that value is 0 and isfirst is still true.
                if (Integer.parseInt(Constant.getData("is_quick"))==0&&isfirst){
                    isfirst=false;
                    if (openZTCPopup==null){
                        openZTCPopup = new OpenZTCPopup(mContext);
                    }
                    openZTCPopup.showPopupWindow();
                }
                getView().openshop_login_re().setVisibility(View.GONE);
                Glide.with(mContext).load(myShopDataBean.getData().getLogo()).into(getView().openshop_headimg());
                getView().openshop_shopname().setText(myShopDataBean.getData().getName());
                getView().openshop_ratingbar().setLevel(myShopDataBean.getData().getLevel());
                getView().openshop_alledu().setText(myShopDataBean.getData().getTotal().getTotal_amount() + "元");
                getView().openshop_solded().setText(myShopDataBean.getData().getTotal().getUsed_amount() + "元");
                getView().openshop_lessedu().setText(myShopDataBean.getData().getTotal().getAvailable_amount() + "元");
                getView().openshop_pro().setMax(myShopDataBean.getData().getLevel_progress_max());
                getView().openshop_pro().setProgress(myShopDataBean.getData().getLevel_progress());
                // Example: with level_progress_max 5000, level_progress 3200 and level 2, less is
                // 1800 and nextlevl is 3, and both feed the next-level text below.
                int less = myShopDataBean.getData().getLevel_progress_max() - myShopDataBean.getData().getLevel_progress();
                int nextlevl = myShopDataBean.getData().getLevel() + 1;
                getView().openshop_less().setText("再购买" + less + "元升至" + nextlevl + "星 额度提升至" + myShopDataBean.getData().getNext_amount());
                getView().openshop_dfh().setText(myShopDataBean.getData().getStatis().getCount1() + "");
                getView().openshop_dsh().setText(myShopDataBean.getData().getStatis().getCount2() + "");
                getView().openshop_dpj().setText(myShopDataBean.getData().getStatis().getCount3() + "");
                getView().openshop_tk().setText(myShopDataBean.getData().getStatis().getCount4() + "");
                break;
            case 9:
                //已封禁
                getView().openshop_login_re().setVisibility(View.VISIBLE);
                getView().openshop_login_tv().setText("店铺已经被封禁");
                getView().openshop_login_tv().setEnabled(false);

                break;
            case 3:
                // The shared bundle field is reused, so the bean simply overwrites the previous
                // "bean" entry before the activity is started.
                bundle.putParcelable("bean", myShopDataBean);
                jumpToActivityForBundle(OpenShopActivity2.class, bundle);
                break;
        }
    }

    public MyShopDataBean getbean() {
        return myShopDataBean_;
    }

    /**
     * Created with the presenter and reused by every status 3 jump.
     */
    Bundle bundle=new Bundle();
}
