package com.telvidor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvidor.weight.CustomProgress;

import butterknife.ButterKnife;

/**
 * Base of every tab and page: inflates the layout, binds the views through the committed
 * $$ViewBinder classes, creates the presenter and offers the jumps and the waiting dialog.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    protected T mPresenter;

    /**
     * Shared extras for the jumps started from this page.
     */
    protected Bundle bundle = new Bundle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView(view);
        return view;
    }

    /**
     * Runs once the layout is inflated, the views are bound and the presenter is created.
     */
    public void initView(View view) {
    }

    protected abstract int provideContentViewId();

    /**
     * May return null for a page without a presenter.
     */
    protected abstract T createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            // FragmentFactory hands the same page to the next screen that shows it, whose
            // onCreateView then makes a presenter for the new activity.
            mPresenter = null;
        }
    }

    public void showWaitingDialog(String tip) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        CustomProgress.show(getActivity(), tip, false, null);
    }

    public void hideWaitingDialog() {
        CustomProgress.setdismiss();
    }

    public void jumpToActivity(Class activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    public void jumpToActivityForBundle(Class activity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void jumpToWebViewActivity(String url, String title) {
        startActivity(WebViewActivity.urlIntent(getActivity(), url, title));
    }

    public void jumpToWebViewActivity2(String html, String title) {
        startActivity(WebViewActivity.htmlIntent(getActivity(), html, title));
    }
}
