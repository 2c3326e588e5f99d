/*
 * Fetches the user's address list and shows it in a list view. A tapped row either opens the
 * add-address screen or returns the address to the caller, depending on the isminein_ flag set
 * through setstate. Entries with is_default equal to 1 are marked selected before the adapter is
 * built. The response bean is kept in addressBean_, so the click handler reads the same list the
 * adapter shows. The flag is read at tap time, so setstate only needs to be called before a row is
 * tapped.
 */
package com.telvidor.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvidor.activity.AddAddressActivity;
import com.telvidor.activity.SelAddressActivity;
import com.telvidor.activity.adapter.SelAddressAdapter;
import com.telvidor.activity.view.SelAddressView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddressBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelAddressPresenter extends BasePresenter<SelAddressView> {

    public SelAddressPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The list and its click handler are only set up when the server returns at least one address;
     * an empty result clears the list.
     */
    public void getaddresslst() {
        ApiRetrofit.getInstance().addresslst() .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                BaseSubscriber<AddressBean>(mContext) {
            @Override
            public void onNext(AddressBean addressBean) {
                if(addressBean.getData().getList().size()!=0){
                    addressBean_ = addressBean;
                    // issel becomes true only for entries whose is_default equals 1 and false for
                    // all others, so each reload recomputes the selection from the server data.
                    for(int i=0;i<addressBean_.getData().getList().size();i++){
                        if(addressBean_.getData().getList().get(i).getIs_default()==1){
                            addressBean_.getData().getList().get(i).setIssel(true);
                        }else{
                            addressBean_.getData().getList().get(i).setIssel(false);
                        }
                    }
                    selAddressAdapter = new SelAddressAdapter(mContext,(ArrayList)addressBean_.getData().getList());
                    getView().seladd_lst().setAdapter(selAddressAdapter);
                    // The listener reads addressBean_ when a row is tapped, which is the bean
                    // stored just above.
                    getView().seladd_lst().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // When isminein_ is true, the tapped address goes as a Parcelable to
                            // the add-address screen. Otherwise it is returned to the calling
                            // activity with RESULT_OK and the selection screen is finished.
                            if(isminein_){
                                bundle.putParcelable("bean", addressBean_.getData().getList().get(i));
                                jumpToActivityForBundle(AddAddressActivity.class,bundle);
                            }else{
                                Intent intent = new Intent();

                                intent.putExtra("bean",addressBean_.getData().getList().get(i));
                                mContext.setResult(Activity.RESULT_OK, intent);
                                SelAddressActivity.instance.finish();
                            }
                        }
                    });
                }else{
                    // The empty response is still stored and the adapter is removed, so the list
                    // shows nothing instead of the previous addresses.
                    addressBean_ = addressBean;
                    selAddressAdapter = null;
                    getView().seladd_lst().setAdapter(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure the error only goes to the common handler, and the list keeps
                // whatever adapter it already had.
                ApiErrorHelper.handleCommonError(context_, t);
            }
        });

    }
    /**
     * Defaults to false, which makes a row tap return the address to the caller.
     */
    boolean isminein_;
    public void setstate(boolean isminein){
        isminein_ = isminein;
    }
    Bundle bundle = new Bundle();
    SelAddressAdapter selAddressAdapter;
    AddressBean addressBean_;



}
