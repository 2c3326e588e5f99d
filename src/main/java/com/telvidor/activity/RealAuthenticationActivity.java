/*
 * Shows a real-name verification form with a name and an ID number, and passes submission to the
 * presenter. The presenter gets the activity as its view. It can reach the two inputs through
 * real_realname and real_ID, because submit passes it no values. initView also publishes the
 * activity in the static instance field, and the back icon just finishes the screen.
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
import com.telvidor.activity.presenter.RealauthenticationPresenter;
import com.telvidor.activity.view.RealauthenticationView;
import com.telvidor.base.BaseActivity;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

public class RealAuthenticationActivity extends BaseActivity<RealauthenticationView, RealauthenticationPresenter> implements RealauthenticationView {

    /**
     * Assigned in initView. Nothing in this class resets it, so it keeps the last screen that ran
     * initView.
     */
    public static Activity instance;
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    EditText realRealname;
    EditText realID;
    Button realSubmit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_realauthentication;
    }

    @Override
    protected RealauthenticationPresenter createPresenter() {
        return new RealauthenticationPresenter(this);
    }


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                StatusBarUtils.setStatusBar(RealAuthenticationActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        instance = this;

        // The spacer takes the status bar height so the title bar starts below the system bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("实名认证");
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.real_submit:
               // rz receives no arguments, so any input it needs has to come through the view,
               // which exposes the two fields below.
               mPresenter.rz();
                break;
            case R.id.titlebar_back:
                finish();
                break;

        }
    }

    @Override
    public EditText real_realname() {
        return realRealname;
    }

    @Override
    public EditText real_ID() {
        return realID;
    }
}
