// Replacement for update_app (com.vector.update_app, not served here): only the members this app calls.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks for a new version: asks the update address through the app's {@link HttpManager} (GET with
 * the params), lets the callback read the answer, and reports hasNewApp or noNewApp. The dialog
 * shows the new version and its log; nothing is downloaded or installed here.
 */
public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final Map<String, String> params;
    private final IUpdateDialogFragmentListener dialogListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder b) {
        this.activity = b.activity;
        this.httpManager = b.httpManager;
        this.updateUrl = b.updateUrl;
        this.params = b.params != null ? b.params : new HashMap<String, String>();
        this.dialogListener = b.dialogListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        if (httpManager == null || updateUrl == null) {
            return;
        }
        callback.onBefore();
        httpManager.asyncGet(updateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        UpdateAppBean bean = result == null ? null : callback.parseJson(result);
                        if (bean != null && bean.isUpdate()) {
                            updateApp = bean;
                            callback.hasNewApp(bean, UpdateAppManager.this);
                        } else {
                            callback.noNewApp("没有新版本");
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        callback.noNewApp(error);
                    }
                });
            }
        });
    }

    /** Shows the new version and its log; a forced update cannot be closed. */
    public void showDialogFragment() {
        if (activity == null || updateApp == null || activity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = updateApp;
        // The 升级 button only closes the dialog in this stub; in the library it starts downloading
        // the new APK.
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", null);
        if (!bean.isConstraint()) {
            b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialogListener != null) {
                        dialogListener.onUpdateNotifyDialogCancel(bean);
                    }
                }
            });
        }
        b.show();
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private Map<String, String> params;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The dialog's top picture in the original library; the plain dialog here has none. */
        public Builder setTopPic(int topPic) {
            return this;
        }

        /** The dialog's theme colour in the original library; the plain dialog here uses the theme's. */
        public Builder setThemeColor(int themeColor) {
            return this;
        }

        /** Where the original library saves the APK; nothing is downloaded here. */
        public Builder setTargetPath(String targetPath) {
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
