/*
 * Shows the app's name and installed version under a title bar, with no presenter and nothing
 * loaded from the network. The top spacer is sized to the status bar height, and the back button
 * only finishes the screen.
 */
package com.telvidor.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;

/**
 * 关于我们: the app's name and version. The server offers no "about" article, so nothing is loaded.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void init() {
        super.init();
        // The status bar style is posted to the main looper with a 10 ms delay, so it runs after
        // init has returned rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AboutUsActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        View fakeStatusBar = findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // The spacer takes the status bar height already stored in UIUtils, so the title bar
        // starts below the system bar.
        layoutParams.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(layoutParams);
        ((TextView) findViewById(R.id.titlebar_title)).setText("关于我们");
        findViewById(R.id.titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.aboutus_name)).setText(getString(R.string.app_name));
        ((TextView) findViewById(R.id.aboutus_version)).setText("版本 " + versionName());
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // When the manifest gives no versionName, the integer versionCode is shown instead,
            // e.g. "版本 12".
            return info.versionName == null ? String.valueOf(info.versionCode) : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version line reads "版本 " with nothing after it.
            return "";
        }
    }
}
