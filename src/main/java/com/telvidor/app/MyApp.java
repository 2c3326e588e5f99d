package com.telvidor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.telvidor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: keeps the app context, the screen size in px and the list of open activities.
 */
public class MyApp extends Application {

    /**
     * This is the application context, so keeping it in a static field does not hold on to any
     * activity.
     */
    private static Context mContext;

    /**
     * Screen width and height in px, set in onCreate from the display metrics.
     */
    public static int W;
    /**
     * Both stay 0 until onCreate has run.
     */
    public static int H;

    /**
     * Every activity that is open; BaseActivity adds itself in onCreate and removes itself in
     * onDestroy, so exit() can finish them all.
     */
    private static final List<Activity> activities = new ArrayList<>();

    static {
        // Pull-to-refresh lists use the classic header and footer unless a layout names its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The lock guards every access to the list, since the add, remove and exit calls can come
        // from different threads.
        synchronized (activities) {
            // A new process (under Robolectric: a new test) starts with no open activity.
            activities.clear();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        W = dm.widthPixels;
        H = dm.heightPixels;
        // This needs the application's resources, so it can only run here, after super.onCreate.
        UIUtils.statusbarheight = UIUtils.getStatusBarHeight(this);
    }

    public static Context getContext() {
        // This is null until onCreate has run.
        return mContext;
    }

    public static void addActivity(Activity activity) {
        synchronized (activities) {
            // A duplicate add is ignored, so one removeActivity always drops the activity.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (activities) {
            // Removing an activity that is not in the list does nothing.
            activities.remove(activity);
        }
    }

    /**
     * Finishes every open activity and ends the process. Under Robolectric the process is the
     * test's, so there only the activities are finished.
     */
    public static void exit() {
        List<Activity> open;
        synchronized (activities) {
            // The list is copied and cleared under the lock, and the activities are finished
            // outside it. This keeps the lock free while calling into activities, and
            // removeActivity calls made while they finish never change the list being walked.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            // Activities already finishing are not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The fingerprint is "robolectric" only under Robolectric, where ending the process would
        // end the test run.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
