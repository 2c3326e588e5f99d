package com.telvidor.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvidor.app.MyApp;
import com.telvidor.weight.CustomProgress;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views through the committed $$ViewBinder
 * classes, creates the presenter and offers the jumps and the waiting dialog.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    protected T mPresenter;

    /**
     * Shared extras for the jumps started from this screen.
     */
    protected Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.addActivity(this);
        init();
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
    }

    /**
     * Runs before the layout is set.
     */
    public void init() {
    }

    /**
     * Runs after the layout is set, the views are bound and the presenter is created.
     */
    public void initView() {
    }

    protected abstract int provideContentViewId();

    /**
     * May return null for a screen without a presenter.
     */
    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound fields are left in place: several screens still touch them after
        // super.onDestroy(), and answers that arrive late find views, not nulls.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        MyApp.removeActivity(this);
    }

    public void showWaitingDialog(String tip) {
        if (isFinishing()) {
            return;
        }
        CustomProgress.show(this, tip, false, null);
    }

    public void hideWaitingDialog() {
        CustomProgress.setdismiss();
    }

    public void jumpToActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    public void jumpToActivityForBundle(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void jumpToActivityForResult(Class activity, int requestCode) {
        startActivityForResult(new Intent(this, activity), requestCode);
    }

    public void jumpToActivityBundleForResult(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen and closes every screen above it when it is already in the stack.
     */
    public void jumpToActivityAndClearTop(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void jumpToActivityAndClearTopForBundle(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows the page at url under the given title.
     */
    public void jumpToWebViewActivity(String url, String title) {
        startActivity(WebViewActivity.urlIntent(this, url, title));
    }

    /**
     * Shows the given HTML text under the given title.
     */
    public void jumpToWebViewActivity2(String html, String title) {
        startActivity(WebViewActivity.htmlIntent(this, html, title));
    }
}
