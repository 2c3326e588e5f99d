/*
 * Forgot-password screen that inflates activity_forgetpwd and builds a ForgetpwdPresenter through
 * createPresenter. The generated binder fills the widget fields and sends taps to click. The code
 * and submit actions go to the presenter, which reads the phone, code and password inputs back
 * through the ForgetpwdView accessors at the bottom.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.ForgetpwdPresenter;
import com.telvidor.activity.view.ForgetpwdView;
import com.telvidor.base.BaseActivity;

public class ForgetpwdActivity extends BaseActivity<ForgetpwdView,ForgetpwdPresenter> implements ForgetpwdView {
    EditText repwdPhoneEt;
    TextView repwdVcodeTv;
    EditText repwdVcodeEt;
    EditText repwdNewpwd;
    EditText repwdRepwd;
    Button repwdSubmit;
    TextView repwdVcodelogin;
    TextView repwdReg;
    /**
     * Static reference set to this activity in initView, so other classes can reach the current
     * forgot-password screen.
     */
    public static Activity instance;
    //初始化视图
    @Override
    public void initView() {
        super.initView();
        instance=this;



    }

    /**
     * Dispatches on the tapped view's id: the code and submit actions go to the presenter, and the
     * other two open the code-login or register screen; an id not listed does nothing.
     */
    public void click(View view){
        switch (view.getId()){
            //获取验证码
            case R.id.repwd_vcode_tv:
                mPresenter.getvcode();

                break;
            //提交
            case R.id.repwd_submit:
                mPresenter.submit();
                break;
            //验证码登录
            case R.id.repwd_vcodelogin:
                jumpToActivity(VcodeLoginActivity.class);
                break;
            case R.id.repwd_reg:
                jumpToActivity(RegActivity.class);
                break;
        }
    }

    @Override
    protected ForgetpwdPresenter createPresenter() {
        return new ForgetpwdPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forgetpwd;
    }

    /**
     * The accessors return the bound widgets so the presenter can read input; they are null until
     * the binder has run and again after unbind.
     */
    @Override
    public EditText repwd_phone_et() {
        return repwdPhoneEt;
    }

    @Override
    public TextView repwd_vcode_tv() {
        return repwdVcodeTv;
    }

    @Override
    public EditText repwd_vcode_et() {
        return repwdVcodeEt;
    }

    @Override
    public EditText repwd_newpwd() {
        return repwdNewpwd;
    }

    @Override
    public EditText repwd_repwd() {
        return repwdRepwd;
    }
}
