// Replacement for OkGo (com.lzy.okgo, not served here): only the members this app calls.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private static Handler mainHandler;

    /** Runs the task on the main thread (later, through the main looper). */
    public static void runOnUiThread(Runnable runnable) {
        synchronized (HttpUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }
}
