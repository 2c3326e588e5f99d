/*
 * Login screen that hands its phone and password fields to a LoginPresenter through the LoginView
 * accessors. Its four tappable views lead either to login or to the forgot password, code login
 * and register screens. The back key opens MainActivity with the task cleared above it instead of
 * closing this screen.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.LoginPresenter;
import com.telvidor.activity.view.LoginView;
import com.telvidor.base.BaseActivity;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    EditText loginPhoneEt;
    TextView loginForgetPwd;
    EditText loginPwdEt;
    Button loginSubmit;
    TextView loginVcodeTv;
    TextView loginReg;
    /**
     * Set to the latest instance in initView; nothing in this class clears it.
     */
    public static Activity instance;

    @Override
    public void initView() {
        super.initView();
        instance = this;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.login_forget_pwd:
                jumpToActivity(ForgetpwdActivity.class);
                break;
            case R.id.login_submit:
                // The presenter was created with this activity as its LoginView, so it can read
                // the inputs through login_phone_et and login_pwd_et.
                mPresenter.login();
                break;
            case R.id.login_vcode_tv:
                jumpToActivity(VcodeLoginActivity.class);
                break;
            case R.id.login_reg:
                jumpToActivity(RegActivity.class);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            jumpToActivityAndClearTop(MainActivity.class);
            // Returning true consumes the back key, so the default handling that would finish this
            // activity does not run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public EditText login_phone_et() {
        return loginPhoneEt;
    }

    @Override
    public EditText login_pwd_et() {
        return loginPwdEt;
    }
}
