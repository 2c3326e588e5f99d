/*
 * Creates, edits and deletes delivery addresses for an AddAddressView. submit checks four fields
 * in order and stops at the first empty one. It then sends an add request when id_ is empty, or an
 * edit request with id_ appended. The province, city and district come from the caller, not from
 * the view. delete works on its own numeric id and reports success back to the view instead of
 * closing the screen.
 */
package com.telvidor.activity.presenter;

import com.telvidor.activity.AddAddressActivity;
import com.telvidor.activity.view.AddAddressView;
import com.telvidor.api.ApiRetrofit;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.AddAddressBean;
import com.telvidor.bean.DeleteAddressBean;
import com.telvidor.bean.EditAddressBean;
import com.telvidor.factory.ApiErrorHelper;
import com.telvidor.factory.BaseSubscriber;
import com.telvidor.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {
    /**
     * id_ is public and empty by default; it can be set directly or through setId, and submit
     * treats any non-empty value as "edit this address".
     */
    public String id_ = "";

    public AddAddressPresenter(BaseActivity context) {
        super(context);
    }


    /**
     * 新增或修改地址提交
     */
    public void submit(String province, String city, String district) {
        // Each check shows one toast and returns, so the receiver, area, detail address and phone
        // are reported one at a time, in that order.
        if (getView().add_name().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入接收人");
            return;
        }
        // The area text is only checked for presence; the request takes its region from the
        // province, city and district arguments, so the caller must keep them in step with what
        // the view shows.
        if (getView().add_area().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请选择地区");
            return;
        }
        if (getView().add_detailadd().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入具体地址");
            return;
        }
        if (getView().add_phone().getText().toString().trim().isEmpty()) {
            UIUtils.showToast("请输入手机号");
            return;
        }
        if (id_.isEmpty()) {
            // The default checkbox is sent as 1 when checked and 0 when not; name and detail
            // address are trimmed before sending.
            ApiRetrofit.getInstance().addaddress(getView().add_name().getText().toString().trim(),
                    province, city,
                    district, getView().add_detailadd().getText().toString().trim(), getView().add_phone().getText().toString(), getView().addaddress_isdefault().isChecked() ? 1 : 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<AddAddressBean>(mContext) {
                        @Override
                        public void onNext(AddAddressBean bean) {
                            UIUtils.showToast("地址添加成功");
                            // On success the screen is closed through the activity's static
                            // instance, so that instance must refer to the live screen.
                            AddAddressActivity.instance.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ApiErrorHelper.handleCommonError(context_, e);
                        }
                    });
        } else {
            // The edit request carries the same fields in the same order as the add request, with
            // id_ added as the last argument.
            ApiRetrofit.getInstance().disaddress(getView().add_name().getText().toString().trim(),
                    province, city,
                    district, getView().add_detailadd().getText().toString().trim(), getView().add_phone().getText().toString(),
                    getView().addaddress_isdefault().isChecked() ? 1 : 0, id_)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<EditAddressBean>(mContext) {
                        @Override
                        public void onNext(EditAddressBean bean) {
                            UIUtils.showToast("地址修改成功");
                            AddAddressActivity.instance.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ApiErrorHelper.handleCommonError(context_, e);
                        }
                    });
        }
    }


    /**
     * Call before submit to turn it into an edit of this address; an empty string makes submit add
     * a new one again.
     */
    public void setId(String id) {
        id_ = id;
    }

    /**
     * The address id is turned into a string by concatenation, for example 42 becomes "42". This
     * does not read or change id_.
     */
    public void delete(int id) {

        ApiRetrofit.getInstance().deleteaddress(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteAddressBean>(mContext) {

                    @Override
                    public void onNext(DeleteAddressBean bean) {
                        // Unlike submit, success is handed to the view through deteaddsucc and the
                        // screen stays open.
                        getView().deteaddsucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
