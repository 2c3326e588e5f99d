/*
 * Converts dp to pixels, rounding to the nearest pixel: 10 dp at density 2.625 is 26.25 + 0.5,
 * truncated to 26.
 */
package com.telvidor.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
