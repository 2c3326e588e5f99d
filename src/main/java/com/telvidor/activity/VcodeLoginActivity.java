/*
 * Hosts a login screen on top of BaseActivity. Its work goes to a VcodeLoginPresenter, which
 * reaches the phone and code inputs and the vcode text view through the VcodeLoginView accessors.
 * initView stores this instance and calls getxieyi on the presenter. Taps then ask the presenter
 * for a code (getvcode), submit via login, open RegActivity or finish the screen.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.VcodeLoginPresenter;
import com.telvidor.activity.view.VcodeLoginView;
import com.telvidor.base.BaseActivity;

public class VcodeLoginActivity extends BaseActivity<VcodeLoginView, VcodeLoginPresenter> implements VcodeLoginView {
    /**
     * Set to the current activity on each initView; nothing in this class clears it.
     */
    public static Activity instance;

    @Override
    protected int provideContentViewId() {
        return R.layout.login_vcode;
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        mPresenter.getxieyi("text_ztc");
    }

    /**
     * Shared handler for every clickable view the binder wires; an id not listed falls through and
     * does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.vcodelogin_account_tv:
                finish();
                break;
            case R.id.vcodelogin_vcode_tv:
                mPresenter.getvcode();
                break;
            case R.id.vcodelogin_reg:
                jumpToActivity(RegActivity.class);
                break;
            case R.id.vcodelogin_submit:
                mPresenter.login();
                break;
        }
    }

    @Override
    protected VcodeLoginPresenter createPresenter() {
        return new VcodeLoginPresenter(this);
    }

    @Override
    public EditText vcodelogin_phone_et() {
        return vcodeloginPhoneEt;
    }

    @Override
    public TextView vcodelogin_vcode_tv() {
        return vcodeloginVcodeTv;
    }

    /**
     * Package-private so the binder in the same package can assign them; they are null after
     * unbind.
     */
    EditText vcodeloginVcodeEt;
    Button vcodeloginSubmit;
    TextView vcodeloginAccountTv;
    TextView vcodeloginReg;
    EditText vcodeloginPhoneEt;
    TextView vcodeloginVcodeTv;


    @Override
    public EditText vcodelogin_vcode_et() {
        return vcodeloginVcodeEt;
    }


}
