/*
 * Collects registration details and forwards each action to RegPresenter, which gets the inputs
 * through the accessor methods instead of as arguments. click switches on the tapped view's id to
 * do one of four things: request a code, open either agreement text by its key, register only once
 * the agreement box is ticked, or close the screen from the login link.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.RegPresenter;
import com.telvidor.activity.view.RegView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.UIUtils;

public class RegActivity extends BaseActivity<RegView, RegPresenter> implements RegView {

    public static Activity instance;
    EditText regPhoneEt;
    TextView regVcodeTv;
    EditText regVcodeEt;
    EditText regPwd;
    Button regSubmit;
    TextView regLogin;
    EditText reg_invitecode;
    CheckBox reg_check;
    TextView reg_fwxy;
    TextView reg_ysxy;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_reg;
    }

    @Override
    protected RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Publishes this screen in the static field for code elsewhere. Nothing in this class
        // clears it.
        instance = this;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.reg_vcode_tv:
                mPresenter.getvcode();

                break;
            case R.id.reg_fwxy:
                // The two agreement links differ only in the key passed, "text_user" or
                // "text_privite".
                mPresenter.getxieyi("text_user");
                break;
            case R.id.reg_ysxy:
                mPresenter.getxieyi("text_privite");
                break;
            case R.id.reg_submit:
                // While the box is unchecked, submit shows a toast and stops. No input field is
                // checked here before reg runs.
                if(!reg_check.isChecked()){
                    UIUtils.showToast("请先阅读并同意协议");
                    return;
                }
                mPresenter.reg();
                break;
            case R.id.reg_login:
                finish();
                break;

        }
    }

    @Override
    public EditText reg_phone_et() {
        return regPhoneEt;
    }

    @Override
    public TextView reg_vcode_tv() {
        return regVcodeTv;
    }

    @Override
    public EditText reg_vcode_et() {
        return regVcodeEt;
    }


    @Override
    public EditText reg_pwd() {
        return regPwd;
    }

    @Override
    public EditText reg_invitecode() {
        return reg_invitecode;
    }

}
