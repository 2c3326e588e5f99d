/*
 * Hosts the change-password form: three password inputs and a submit button below a custom title
 * bar. initView sizes the status-bar spacer and sets the title. The submit button hands off to
 * RePwdPresenter.submit, which reads the inputs through the three accessor methods, and the
 * activity itself does no validation.
 */
package com.telvidor.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.activity.presenter.RePwdPresenter;
import com.telvidor.activity.view.RePwdView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class RePwdActivity extends BaseActivity<RePwdView,RePwdPresenter> implements RePwdView {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    EditText repwdOldpwd;
    EditText repwdNewpwd;
    EditText repwdRepwd;
    Button repwdBtn;
    /**
     * initView assigns this activity here, replacing any earlier instance.
     */
    public static  Activity instance;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_repwd;
    }

    @Override
    protected RePwdPresenter createPresenter() {
        return new RePwdPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status-bar styling is posted with a 10 ms delay instead of being applied inside
        // init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(RePwdActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        int statusbarheight= UIUtils.statusbarheight;
        // The same spacer sizing as the other screens: the fake status bar view takes the stored
        // status bar height.
        ViewGroup.LayoutParams fakestatbar=fakeStatusBar.getLayoutParams();
        fakestatbar.height=statusbarheight;
        fakeStatusBar.setLayoutParams(fakestatbar);
        titlebarTitle.setText("设置登录密码");

    }

    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.repwd_btn:

                // Reading and checking the three fields is left entirely to the presenter.
                mPresenter.submit();

                break;
        }
    }

    /**
     * Accessors through which the presenter reads the old, new and repeated password fields.
     */
    @Override
    public EditText repwd_oldpwd() {
        return repwdOldpwd;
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
