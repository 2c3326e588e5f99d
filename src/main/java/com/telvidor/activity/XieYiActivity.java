/*
 * Shows a text held in the Parcelable intent extra "xieyi". initView reads the bean's data text
 * and renders it as rich text into xieyiTv. The activity has no presenter: createPresenter returns
 * null. The back button finishes the activity, and onDestroy drops the RichText reference.
 */
package com.telvidor.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.base.BaseActivity;
import com.telvidor.base.BasePresenter;
import com.telvidor.bean.XieyiBean;
import com.telvidor.utils.StatusBarUtils;
import com.telvidor.utils.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zzhoujay.richtext.RichText;

public class XieYiActivity extends BaseActivity {

    View fakeStatusBar;
    ImageView titlebarBack;
    TextView titlebarTitle;
    TextView titlebarRightTv;
    AutoRelativeLayout titlebarRe;
    TextView xieyiTv;
    /**
     * The bean is read from the launching intent.
     */
    XieyiBean xieyiBean;
    /**
     * Keeps the RichText instance returned by into(), and onDestroy sets it to null.
     */
    RichText richText;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(XieYiActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        params.height = UIUtils.statusbarheight;
        fakeStatusBar.setLayoutParams(params);
        titlebarTitle.setText("用户协议及隐私政策");
        // The launching intent must carry a "xieyi" extra. If it does not, the bean is null and
        // the next line throws a NullPointerException.
        xieyiBean= getIntent().getParcelableExtra("xieyi");
        // Parses the bean's data text as rich text and renders it into xieyiTv.
        richText= RichText.from(xieyiBean.getData().getText()).into(xieyiTv);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xieyi;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RichText reference when the activity is destroyed.
        richText=null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
