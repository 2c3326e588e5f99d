package com.telvidor.base;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter: holds the activity it works for and the view it drives.
 */
public abstract class BasePresenter<V> {

    /**
     * The screen's activity: waiting dialog, jumps, results.
     */
    protected BaseActivity mContext;

    /**
     * The same activity as a plain Context, handed to the error handler.
     */
    protected Context context_;

    /**
     * Shared extras for the jumps started from this presenter.
     */
    protected Bundle bundle = new Bundle();

    protected WeakReference<V> mViewRef;

    public BasePresenter(BaseActivity context) {
        mContext = context;
        context_ = context;
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    public void jumpToActivity(Class activity) {
        mContext.jumpToActivity(activity);
    }

    public void jumpToActivityForBundle(Class activity, Bundle bundle) {
        mContext.jumpToActivityForBundle(activity, bundle);
    }

    public void jumpToActivityAndClearTop(Class activity) {
        mContext.jumpToActivityAndClearTop(activity);
    }
}
