/*
 * Loads the product category tree into an expandable list and returns the chosen child category to
 * the calling screen. On success it builds ProKindAdapter from the response, expands every group
 * and blocks group clicks. On a child click it puts that child's id and name into a result Intent
 * and finishes ProKindActivity.
 */
package com.telvidor.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telvidor.activity.ProKindActivity;
import com.telvidor.activity.adapter.ProKindAdapter;
import com.telvidor.activity.view.ProKindView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.KindBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProKindPresenter extends BasePresenter<ProKindView> {

    /**
     * A new adapter replaces this one on every successful getkindlst.
     */
    ProKindAdapter proKindAdapter;

    public ProKindPresenter(BaseActivity context) {
        super(context);
    }

    public void getkindlst() {
        ApiRetrofit.getInstance().kindlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KindBean>(mContext) {
                    @Override
                    public void onNext(KindBean kindBean) {

                        proKindAdapter=new ProKindAdapter(mContext,kindBean);
                        getView().prokindlst_elst().setAdapter(proKindAdapter);

                        // The loop runs after setAdapter because the groups come from the adapter;
                        // every group starts expanded.
                        for (int i = 0; i < proKindAdapter.getGroupCount(); i++) {
                            getView().prokindlst_elst().expandGroup(i);
                        }

                        getView().prokindlst_elst().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                                // Returning true consumes the click, so tapping a group header
                                // cannot collapse it.
                                return true;
                            }
                        });

                        getView().prokindlst_elst().setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                Intent intent=new Intent();
                                // The indices are applied to the captured kindBean, so the adapter
                                // must show groups and children in the same order as getList and
                                // getClassify. The id is sent as a String.
                                intent.putExtra("id", ""+ kindBean.getData().getList().get(groupPosition).getClassify().get(childPosition).getId());
                                intent.putExtra("name", kindBean.getData().getList().get(groupPosition).getClassify().get(childPosition).getName());
                                // The result is set on mContext, and then the static
                                // ProKindActivity instance is finished, so the id and name reach
                                // the screen that started the picker.
                                mContext.setResult(Activity.RESULT_OK,intent);
                                ProKindActivity.instance.finish();
                                return false;
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
