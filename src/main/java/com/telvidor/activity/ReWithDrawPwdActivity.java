/*
 * Lets a user set or change a withdrawal password after entering a verification code sent to their
 * stored phone number. initView reads the saved set_cash_pwd flag and phone from Constant, chooses
 * the title from the flag and shows the phone. click validates the three inputs and hands the code
 * and new password to the presenter. It calls repwd when the flag is "1" and setwitthdrawpwd
 * otherwise. The presenter reports back through setwithdrawpwdsucc, which stores the flag as "1"
 * and closes the screen, and through getvcodeSucc, which starts a 60-second countdown on the code
 * text.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.ReWithDrawPwdPresenter;
import com.telvidor.activity.view.ReWithDrawView;
import com.telvidor.base.BaseActivity;
import com.telvidor.bean.ReWithDrawPwdBean;
import com.telvidor.utils.Constant;
import com.telvidor.utils.CountDownUtil;
import com.telvidor.utils.NotEmpty;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReWithDrawPwdActivity extends BaseActivity<ReWithDrawView, ReWithDrawPwdPresenter> implements ReWithDrawView {


    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    ImageView titlebarRightSearch;
    AutoRelativeLayout titlebarRe;
    EditText repwdNewpwd;
    EditText repwdRepwd;
    Button repwdBtn;
    TextView repwdPhoneEt;
    TextView repwdVcodeTv;
    EditText repwdVcodeEt;
    /**
     * Starts empty and is loaded in initView. It is only compared with "1", so any other stored
     * value counts as no password set yet.
     */
    String set_cash_pwd="";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rewithdrawpwd;
    }

    @Override
    protected ReWithDrawPwdPresenter createPresenter() {
        return new ReWithDrawPwdPresenter(this);
    }


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar styling is posted to run 10 ms later instead of being applied directly in
        // init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ReWithDrawPwdActivity.this, false, false);
            }
        }, 10);

    }
    @Override
    public void initView() {
        super.initView();
        // The spacer view takes the status bar height kept in UIUtils, so the title bar sits below
        // the system bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);

        set_cash_pwd=Constant.getData("set_cash_pwd");
        // "1" gives the change-password title and anything else gives the set-password title.
        // click uses the same test to pick the presenter call.
        if(set_cash_pwd.equals("1")){
            titlebarTitle.setText("修改提现密码");
        }else {
            titlebarTitle.setText("设置提现密码");
        }
        String data = Constant.getData("phone");
        repwdPhoneEt.setText(data);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.repwd_btn:
                // The checks run in order: code, new password, repeat. Submission stops at the
                // first field that isempty reports, and the message for that field is passed
                // along.
                if(NotEmpty.isempty(repwdVcodeEt.getText().toString().trim(),"请输入验证码")){
                    return;
                }
                if(NotEmpty.isempty(repwdNewpwd.getText().toString().trim(),"请输入新密码")){
                    return;
                }
                if(NotEmpty.isempty(repwdRepwd.getText().toString().trim(),"请再次输入新密码")){
                    return;
                }
                // Both entries are trimmed before comparing, so "abc " and "abc" match. The
                // trimmed value is what gets sent.
                if(!repwdNewpwd.getText().toString().trim().equals(repwdRepwd.getText().toString().trim())){
                    UIUtils.showToast("两次输入提现密码不一致");
                    return;
                }
                // For example, with the flag "1", code "1234" and password "8888", the call is
                // repwd("1234", "8888"). With the flag empty, the same values go to
                // setwitthdrawpwd.
                if(set_cash_pwd.equals("1")){
                    mPresenter.repwd(repwdVcodeEt.getText().toString().trim(),repwdNewpwd.getText().toString().trim());
                }else {
                    mPresenter.setwitthdrawpwd(repwdVcodeEt.getText().toString().trim(),repwdNewpwd.getText().toString().trim());
                }

                break;
            case R.id.repwd_vcode_tv:
                // The phone is filled from saved data in initView, so this only stops a request
                // when that stored value is empty.
                if(repwdPhoneEt.getText().toString().trim().isEmpty()){
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                mPresenter.getvcode(repwdPhoneEt.getText().toString().trim());
                break;

        }
    }


    @Override
    public void setwithdrawpwdsucc(ReWithDrawPwdBean data) {
        // Storing "1" makes the next visit open in change mode and route submit to repwd.
        Constant.setData("set_cash_pwd","1");
        UIUtils.showToast("设置成功");
        finish();
    }

    @Override
    public void getvcodeSucc() {
        // A new countdown of 60000 ms is built on repwdVcodeTv after each successful send. The
        // listener handed to it asks for another code for the phone currently shown.
        CountDownUtil mCountDownTimerUtils = new CountDownUtil(repwdVcodeTv);
        mCountDownTimerUtils.setCountDownMillis(60000L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mPresenter.getvcode(repwdPhoneEt.getText().toString().trim());
            }
        }).start();
    }
}
