package com.telvidor.utils;

import android.text.TextUtils;

/**
 * Required-field check for the forms.
 */
public class NotEmpty {

    /**
     * True when value is empty, after showing msg as a toast.
     */
    public static boolean isempty(String value, String msg) {
        // TextUtils.isEmpty is true for null as well as for "", so both show msg.
        if (TextUtils.isEmpty(value)) {
            UIUtils.showToast(msg);
            return true;
        }
        return false;
    }
}
