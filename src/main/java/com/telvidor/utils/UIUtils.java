package com.telvidor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.telvidor.app.MyApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Small UI helpers shared by the screens.
 */
public class UIUtils {

    /**
     * Height of the status bar in px; the screens size their fake status bar views with it. Set
     * in MyApp.onCreate.
     */
    public static int statusbarheight;

    private static Context getContext() {
        return MyApp.getContext();
    }

    /**
     * Height of the system status bar in px, from the framework's status_bar_height dimen.
     */
    public static int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name. If it is not found the id is 0, and the height
        // is returned as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showToast(final String msg) {
        // A Toast must be created on a thread with a looper. Calls from other threads are posted
        // to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // msg is captured at call time; the application context is used, so the toast survives
            // the screen closing.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void jumpToActivity(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the dialler, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The app's versionCode.
     */
    public static int getLocalVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 if the package lookup fails.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * An amount with two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String setdouble(double value) {
        // Double.toString keeps the shortest decimal form, so 2.675 gives "2.68". new
        // BigDecimal(2.675) would round to "2.67".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String addCount(String count) {
        // count must be an integer, with surrounding spaces allowed: " 3 " gives "4". Anything
        // else throws NumberFormatException.
        return String.valueOf(Integer.parseInt(count.trim()) + 1);
    }

    public static String reduceCount(String count) {
        // The result is not kept at zero or above: "0" gives "-1".
        return String.valueOf(Integer.parseInt(count.trim()) - 1);
    }

    private static final String[] VIDEO_TYPES = {
            ".mp4", ".3gp", ".avi", ".mov", ".mkv", ".flv", ".wmv", ".rmvb", ".rm", ".m4v", ".webm", ".ts", ".mpg", ".mpeg"
    };

    /**
     * Whether path names an image; a path with a video file extension is not one.
     */
    public static boolean getismage2(String path) {
        if (path == null) {
            // A null path counts as an image.
            return true;
        }
        String p = path.toLowerCase(Locale.ROOT);
        int q = p.indexOf('?');
        if (q >= 0) {
            // The query string is dropped, and the path was lowercased, so "A.MP4?x=1" is a video.
            p = p.substring(0, q);
        }
        for (String type : VIDEO_TYPES) {
            if (p.endsWith(type)) {
                return false;
            }
        }
        // Any other extension, or none, counts as an image.
        return true;
    }

    /**
     * The images of a list of images and videos, in order.
     */
    public static ArrayList<String> gethasvideo(ArrayList<String> paths) {
        ArrayList<String> images = new ArrayList<>();
        // paths must not be null. Null entries are kept, since getismage2(null) is true.
        for (String path : paths) {
            if (getismage2(path)) {
                images.add(path);
            }
        }
        return images;
    }
}
