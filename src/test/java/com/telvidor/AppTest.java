package com.telvidor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvidor.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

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
}
