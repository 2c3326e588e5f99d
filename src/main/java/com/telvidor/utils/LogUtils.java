/*
 * Sends error-level messages to the Android log under one fixed tag.
 */
package com.telvidor.utils;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtils {

    private static final String TAG = "telvidor";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
