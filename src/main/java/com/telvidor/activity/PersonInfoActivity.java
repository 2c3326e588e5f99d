/*
 * Shows a person's profile screen whose layout is named by provideContentViewId. initView sizes a
 * placeholder view to the status bar height and sets the title, and init restyles the status bar
 * shortly afterwards. Taps wired by the view binder all arrive in click, which dispatches on the
 * view id.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.telvidor.weight.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class PersonInfoActivity extends BaseActivity {
    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    ImageView titlebarRightImg;
    AutoRelativeLayout titlebarRe;
    RoundImageView personinfoHeadimg;
    TextView personinfoNickname;
    TextView personinfoLevel;
    TextView personinfoYayiyano;
    TextView personinfoWechat;
    TextView personinfoCopy;
    TextView personinfoArea;
    TextView personinfoSign;
    TextView personinfoShopname;
    TextView personinfoGoshop;
    Button personinfoTalk;

    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    /**
     * Posts to a Handler on the calling thread's looper with a 10 ms delay, so the status bar call
     * runs after the current init work has returned rather than inside it.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(PersonInfoActivity.this, false, false);

            }
        }, 10);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes fakeStatusBar to the stored status bar height so the title bar starts below it;
        // fakeStatusBar must already be bound here, and a height of 0 collapses the placeholder.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        titlebarTitle.setText("个人信息");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personinfo;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.personinfo_copy:
                break;
            case R.id.personinfo_talk:
                break;
        }
    }
}
