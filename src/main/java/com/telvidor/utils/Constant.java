package com.telvidor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import com.bumptech.glide.Glide;
import com.telvidor.app.MyApp;

/**
 * The app's stored values (SharedPreferences "telvidor", kept across starts), the order tab
 * titles and a few helpers.
 */
public class Constant {

    private static final String PREFS = "telvidor";

    /**
     * Titles of the buyer's order tabs, in the order of OrderAdapter's pages.
     */
    public static String[] sAllOrderInfo = {"全部", "待付款", "待发货", "待收货", "待评价", "已取消", "退款/售后"};

    /**
     * Titles of the seller's order tabs, in the order of OrderManagerAdapter's pages.
     */
    public static String[] sAllOrderManagerInfo = {"全部", "待付款", "待发货", "已发货", "待评价", "已评价", "已取消", "退款/售后"};

    /**
     * Looked up on every call, so MyApp's context must be ready before any helper here runs.
     */
    private static SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setData(String key, String value) {
        // apply() writes to disk in the background, but a getData right after already sees the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored value, or "" when there is none.
     */
    public static String getData(String key) {
        String value = prefs().getString(key, "");
        // Callers never get null back.
        return value == null ? "" : value;
    }

    /**
     * Forgets every stored value.
     */
    public static void clear() {
        // Drops every key in this preferences file, not only some of them.
        prefs().edit().clear().apply();
    }

    public static int Dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void gotoNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        // From Android 8.0 (O) there is a page for the app's notifications; older versions get the
        // app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Downloads the image at url and saves it to the gallery, then tells the user.
     */
    public static void saveimg(final String url, Context context) {
        // The application context, so the thread holds no Activity.
        final Context app = context.getApplicationContext();
        new Thread() {
            @Override
            public void run() {
                boolean ok;
                try {
                    // submit().get() blocks until the download ends, which is why this runs on its
                    // own thread and not the main one.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    String saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), "");
                    // insertImage returns null when it could not save the picture.
                    ok = saved != null;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean done = ok;
                // The toast is posted to the main looper, because the UI can only be touched from
                // there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.showToast(done ? "保存成功" : "保存失败");
                    }
                });
            }
        }.start();
    }
}
