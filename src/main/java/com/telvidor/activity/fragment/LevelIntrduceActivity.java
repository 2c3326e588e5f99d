/*
 * Hosts the member-level explanation screen. It sizes a fake status bar strip, colours the title
 * bar, and adds the shared LevelntrduceFragment into the intr_frame container. The view fields are
 * filled by the ViewBinder and must be set before initView reads them. Back, pause and resume are
 * forwarded to the fragment returned by LevelntrduceFragment.getInstace(), so the activity and the
 * fragment it added work through that one static instance.
 */
package com.telvidor.activity.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 会员等级说明 页面
 */
public class LevelIntrduceActivity extends BaseActivity {
    View fake_status_bar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    FrameLayout intrFrame;

    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_levelintrduce;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created here; level and benefit data are loaded by the fragment's own
        // presenter.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler is bound to the current thread's looper, so the status bar styling runs 10
        // ms later, after this init pass has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(LevelIntrduceActivity.this, false,
                        false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();

        // The strip takes the height stored in UIUtils.statusbarheight, so the title bar sits just
        // under the system status bar; both share the deepyellow colour.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        layoutParams.height = statusbarheight;
        fake_status_bar.setLayoutParams(layoutParams);
        fake_status_bar.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarRe.setBackground(getResources().getDrawable(R.color.deepyellow));
        titlebarTitle.setText("会员等级");

        supportFragmentManager = getSupportFragmentManager();
       fragmentTransaction= supportFragmentManager.beginTransaction();
        // The same instance that getInstace() returns later is added here, so the lifecycle
        // forwards below reach the fragment that is actually on screen.
        fragmentTransaction.add(R.id.intr_frame,LevelntrduceFragment.getInstace())
        .commit();

    }

    public void click(View view){
        // Only the back button is bound to this handler, and it closes the screen.
        if (view.getId()==R.id.titlebar_back){
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fragment's handler runs after the activity has processed the back press; it resets
        // orientation and leaves a window-full player.
        LevelntrduceFragment.getInstace().setbackpressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the activity pauses the fragment's video and sets its isPause flag.
        LevelntrduceFragment.getInstace().setpause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming the activity resumes the video and clears isPause.
        LevelntrduceFragment.getInstace().setonresume();
    }

}
