package com.telvidor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar: the content is laid out under a transparent status bar (the screens put
 * a fake status bar view of UIUtils.statusbarheight at their top).
 */
public class StatusBarUtils {

    /**
     * @param useThemeColor when true the bar keeps the window's status bar colour instead of
     *                      turning transparent
     * @param lightIcons    when true the bar's icons stay light; otherwise they are drawn dark
     *                      for the screens' light title bars
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean lightIcons) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // setStatusBarColor below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Content draws under the status bar, so every screen must pad its top itself. This
            // call replaces all earlier system UI flags.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Dark icons exist only from Android 6. Below that the icons stay light whatever
            // lightIcons says.
            if (!lightIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
            if (!useThemeColor) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Android 4.4 can only make the bar translucent, so both parameters are ignored there.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
