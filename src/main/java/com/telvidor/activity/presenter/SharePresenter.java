/*
 * Loads a list of share image URLs and shows them in the view's list with a scaling layout
 * manager. It records which image was tapped so geturl can return that URL. Tapping an item shows
 * the share panel, and any change in scroll state hides it again.
 */
package com.telvidor.activity.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.activity.adapter.DataAdapter;
import com.telvidor.activity.view.ShareView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.ShareBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.Constant;
import com.telvidor.weight.ScaleLayoutManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharePresenter extends BasePresenter<ShareView> {
    public SharePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * shareBean_ is set only after a successful load, so geturl needs that load to have happened
     * first.
     */
    ShareBean shareBean_;
    ScaleLayoutManager scaleLayoutManager;

    public void getshare() {
        ApiRetrofit.getInstance().share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShareBean>(mContext) {

                    @Override
                    public void onNext(ShareBean shareBean) {
                        shareBean_ = shareBean;
                        setdata();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void setdata() {
        // The layout manager gets a 10 dp value converted to pixels for this screen's density.
        scaleLayoutManager = new ScaleLayoutManager(mContext, Constant.Dp2px(mContext, 10));

        // The adapter shows the image URL list from the response directly.
        DataAdapter adapter = new DataAdapter(mContext, shareBean_.getData().getImgs());
        getView().list().setAdapter(adapter);
        getView().list().setLayoutManager(scaleLayoutManager);
        adapter.setOnItemClickListener(new DataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                getView().share_ll().setVisibility(View.VISIBLE);
                // Records the tapped adapter position so a later geturl call returns that image's
                // URL.
                selposition = pos;
            }
        });
        getView().list().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the share panel on every scroll state change, including settling to idle;
                // INVISIBLE keeps its layout space.
                getView().share_ll().setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Starts at 0, so geturl returns the first image if nothing has been tapped.
     */
    int selposition = 0;

    /**
     * Indexes the loaded URL list by the last tapped position.
     */
    public String geturl() {
        return shareBean_.getData().getImgs().get(selposition);
    }
}
