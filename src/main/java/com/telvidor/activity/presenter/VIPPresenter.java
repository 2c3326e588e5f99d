/*
 * Fetches VIP data, caches it in vipDataBean_ and fills the view with the current level name, the
 * expiry date, the commission text, one tab per level and the HTML summary of the first level.
 * changeTab, getupid and getlevel all read the cached bean, so they depend on getvipdata having
 * succeeded first.
 */
package com.telvidor.activity.presenter;

import android.text.Html;

import com.telvidor.activity.view.VIPView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.VIPDataBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VIPPresenter extends BasePresenter<VIPView> {

    /**
     * Null until the first successful response; each later response replaces it.
     */
    VIPDataBean vipDataBean_;

    public VIPPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getvipdata() {
        ApiRetrofit.getInstance().getvipdata().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<VIPDataBean>(mContext) {
            @Override
            public void onNext(VIPDataBean vipDataBean) {
                vipDataBean_ = vipDataBean;
                setdata(vipDataBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });
    }

    private void setdata(VIPDataBean vipDataBean) {
        getView().vip_level().setText(vipDataBean.getData().getUser_data().getName());
        getView().vip_enddate().setText("到期时间:" + vipDataBean.getData().getUser_data().getExpired_date());
        getView().vip_cc().setText(vipDataBean.getData().getUser_data().getCommission_percent());

        for (int i = 0; i < vipDataBean.getData().getLevel_data().size(); i++) {
            getView().vipTab().addTab(getView().vipTab().newTab().setText(vipDataBean.getData().getLevel_data().get(i).getName()));
        }
        // The content starts at index 0, which matches the first tab added in the loop above.
        getView().vip_content().setText(Html.fromHtml(vipDataBean_.getData().getLevel_data().get(0).getSummary()));
    }

    /**
     * i is a tab index. Tabs were added in level-list order, so tab i shows the summary at get(i)
     * of that list, parsed as HTML.
     */
    public void changeTab(int i) {
        getView().vip_content().setText(Html.fromHtml(vipDataBean_.getData().getLevel_data().get(i).getSummary()));
    }

    public String getupid() {
        return vipDataBean_.getData().getUser_data().getLevelup_product_id();
    }

    public int getlevel() {
        return vipDataBean_.getData().getUser_data().getLevel();
    }
}
