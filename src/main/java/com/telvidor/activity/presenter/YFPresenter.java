/*
 * Loads a list of entries into the view's list while a waiting dialog shows, marks the first entry
 * selected, and keeps a single selection as the user taps. The fetched bean is stored in yfBean_
 * and the tapped index in oldposition. getselbean reads both to return the chosen entry, so it
 * depends on getyflst having delivered data first.
 */
package com.telvidor.activity.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.telvidor.activity.adapter.SelYFAdapter;
import com.telvidor.activity.view.YFView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.YFBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YFPresenter extends BasePresenter<YFView> {
    YFBean yfBean_;
    /**
     * Index of the selected entry; it starts at 0 to match the first entry being marked on load.
     */
    int oldposition = 0;
    public YFPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getyflst() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().yflst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<YFBean>(mContext) {
                    @Override
                    public void onNext(YFBean yfBean) {
                        // The waiting dialog opened in getyflst is closed as soon as data arrives.
                        mContext.hideWaitingDialog();
                        yfBean_ = yfBean;
                        // Exactly one entry starts selected: index 0 is set true and every other
                        // index false, replacing whatever flags came from the server.
                        for (int i = 0; i < yfBean_.getData().size(); i++){
                            if (i==0){
                                yfBean_.getData().get(i).setIssel(true);
                            }else {
                                yfBean_.getData().get(i).setIssel(false);
                            }
                        }
                        // The adapter takes an ArrayList, so the data list is cast; if it is
                        // another List type at runtime, the cast throws ClassCastException.
                        selYFAdapter = new SelYFAdapter(mContext, (ArrayList<YFBean.DataBean>) yfBean_.getData());
                        getView().yf_lst().setAdapter(selYFAdapter);
                        getView().yf_lst().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The previous selection is cleared before the tapped one is set,
                                // so one entry stays selected; for example, tapping 2 after 0
                                // clears 0, sets 2 and stores 2.
                                if (oldposition!=-1){
                                    yfBean.getData().get(oldposition).setIssel(false);
                                }
                                yfBean.getData().get(position).setIssel(true);
                                selYFAdapter.notifyDataSetChanged();
                                oldposition = position;
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public YFBean.DataBean getselbean(){
        // An empty list shows a toast and returns null, so callers must check for null.
        if (yfBean_.getData().size()==0){
            UIUtils.showToast("请先添加运费模板");
            return null;
        }else {
            // Returns the entry at the last tapped index, or the first entry if nothing has been
            // tapped.
            return yfBean_.getData().get(oldposition);

        }
    }
    SelYFAdapter selYFAdapter;
}
