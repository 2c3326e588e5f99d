package com.telvidor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvidor.activity.MainActivity;
import com.telvidor.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.Db;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stand-in server per test, the app's client pointed at it through the
 * telvidor.server setting, and the RxJava io scheduler run in place, so that a request made by a click has
 * its answer waiting on the main looper, which idle() then delivers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("telvidor.server", server.url());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Constant.setData("isagree", "1");
        // FragmentFactory keeps its tab fragments in a static instance; each test's MainActivity gets new ones
        java.lang.reflect.Field f = com.telvidor.activity.fragment.FragmentFactory.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void stopServer() {
        RxJavaHooks.reset();
        server.stop();
        System.clearProperty("telvidor.server");
    }

    /** Logs in through the app's own login screen, as a person would; the screen stores the token and closes. */
    protected static void loginAs(String phone, String password) {
        com.telvidor.activity.LoginActivity login = open(com.telvidor.activity.LoginActivity.class);
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_pwd_et, password);
        click(login, R.id.login_submit);
        if (Constant.getData("access_token").isEmpty()) throw new AssertionError("login failed for " + phone);
    }

    protected static final String BUYER = "13800000002", BUYER_PWD = "buyer123";
    protected static final String SELLER = "13800000001", SELLER_PWD = "seller123";

    /** Runs what is waiting on the main looper (the answers of the requests made so far). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        idle();
        return c.get();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on the screen, in tree order. */
    public static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The visible TextView under v (itself and its parents shown) that shows exactly this text, or null. */
    protected static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** findText, scrolling the shown lists under root a page at a time until one of them shows the text. */
    protected static TextView scrollToText(View root, String text) {
        TextView t = findText(root, text);
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View l : lists) {
            while (t == null && l.getHeight() > 0 && l.canScrollVertically(1)) {
                if (l instanceof RecyclerView) ((RecyclerView) l).scrollBy(0, l.getHeight());
                else ((AbsListView) l).scrollListBy(l.getHeight());
                idle();
                t = findText(root, text);
            }
        }
        return t;
    }

    private static void lists(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView || v instanceof AbsListView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the text shown under root, scrolling its lists to it: the tap reaches the view that handles it (the text, a list's row, or a clickable parent). */
    protected static void clickText(View root, String text) {
        TextView t = scrollToText(root, text);
        assertNotNull("no \"" + text + "\" in " + visibleTexts(root), t);
        View v = t;
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) parent;
                int pos = a.getPositionForView(v);
                a.performItemClick(v, pos, a.getItemIdAtPosition(pos));
                idle();
                return;
            }
            v = parent;
        }
        v.performClick();
        idle();
    }

    /** The first view of this type under v (v included), or null. */
    protected static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V f = find(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The content of the popup shown last (it may have been dismissed since). */
    protected static View latestPopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    /** The content of the popup shown last, which must still be showing. */
    protected static View shownPopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup showing", p != null && p.isShowing());
        return p.getContentView();
    }

    /** Taps the list row that shows the text, as a person taps it. */
    protected static void clickItem(ListView list, String rowText) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).toString().contains(rowText)) {
                int pos = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, pos, list.getAdapter().getItemId(pos));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + rowText + " in " + visibleTexts(list));
    }

    /** Lets the main looper's clock run on by ms, running the delayed work that falls due. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Builds (set up) the activity the Intent names, as the app starts it; the Intent must be there. */
    protected static <T extends Activity> ActivityController<T> controller(Intent i) {
        assertNotNull("nothing started", i);
        try {
            @SuppressWarnings("unchecked")
            Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
            ActivityController<T> ctrl = Robolectric.buildActivity(c, i).setup();
            idle();
            return ctrl;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the Intent names, built as the app starts it; the Intent must be there. */
    protected static <T extends Activity> T start(Intent i) {
        return AppTest.<T>controller(i).get();
    }

    /** The activity the Intent names, which must be there and of this type, built as the app starts it. */
    protected static <T extends Activity> T start(Intent i, Class<T> type) {
        assertNotNull("nothing started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return type.cast(start(i));
    }

    /** Builds the screen the activity started last (there must be one). */
    protected static <T extends Activity> T started(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Builds the screen the activity started last, which must be of this type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(shadowOf(from).getNextStartedActivity(), type);
    }

    /** Clicks the view with this id in a, then builds the screen the click started. */
    protected static <T extends Activity> T next(Activity a, int id) {
        click(a, id);
        return started(a);
    }

    /** Clicks the view with this id in a, then builds the screen the click started, which must be of this type. */
    protected static <T extends Activity> T next(Activity a, int id, Class<T> type) {
        click(a, id);
        return next(a, type);
    }

    /** A new MainActivity on its Mine tab (with new tab fragments), what earlier screens started forgotten. */
    protected static MainActivity mineTab() {
        try {
            java.lang.reflect.Field f = com.telvidor.activity.fragment.FragmentFactory.class.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ; // forget what earlier screens started
        return main;
    }

    /** The server's user with this phone (read under the server's lock); there must be one. */
    protected static Db.User user(StubServer server, String phone) {
        synchronized (server.db()) {
            for (Db.User u : server.db().users) if (u.phone.equals(phone)) return u;
        }
        throw new AssertionError("no user " + phone);
    }

    /** The server's order with this id (read under the server's lock); there must be one. */
    protected static Db.Order order(StubServer server, int id) {
        synchronized (server.db()) {
            for (Db.Order o : server.db().orders) if (o.id == id) return o;
        }
        throw new AssertionError("no order " + id);
    }

    /** The token the server gives for this login (as another party, not through the app). */
    protected static String token(StubServer server, String phone, String pwd) {
        return call(server, "", "/user/pwd-login", "phone=" + phone + "&password=" + pwd).getAsJsonObject("data").get("access_token").getAsString();
    }

    /** One form POST to the stand-in server with this token, as another party makes it; answers the envelope, which must be code 200. */
    protected static JsonObject call(StubServer server, String token, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection(Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("access-token", token);
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject j = new JsonParser().parse(s.next()).getAsJsonObject();
                assertEquals(path + ": " + j, 200, j.get("code").getAsInt());
                return j;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view with this id under root (it must be there). */
    protected static void clickIn(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Clicks the text (a button) shown in the dialog shown last. */
    protected static void clickDialogButton(String label) {
        TextView t = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        assertNotNull("dialog has no " + label, t);
        t.performClick();
        idle();
    }

    /** PictureSelector ignores a second open within 800 ms; a person is slower than a test. */
    protected static void resetPickerClickGuard() throws Exception {
        java.lang.reflect.Field f = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    /** Turns the phone's network off or back on, as the app's NetUtils sees it. */
    protected static void setOnline(boolean online) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** Taps the delete mark of the picture at this place of a picture grid. */
    protected static void deletePicture(ViewGroup grid, int index) {
        grid.getChildAt(index).findViewById(R.id.item_pick_del).performClick();
        idle();
    }

    /** Answers the picture picker's request (it must be there) with count new small image files, as PictureSelector would. */
    protected static void answerPicker(Activity a, ShadowActivity.IntentForResult req, int count) throws Exception {
        assertNotNull("no picker opened", req);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            File file = File.createTempFile("pick", ".png");
            android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            m.setCompressPath(file.getPath());
            m.setCompressed(true);
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }
}
