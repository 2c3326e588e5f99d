/*
 * Moves through the app by real touch events, from home through sign-in, the tabs and the shop to
 * a product and its SKU popup, and runs ScreenCheck on each screen. Each tap both moves the app on
 * and proves that the control took it. The base class's next picks up the activity that the tap
 * started, so the steps depend on their order.
 */
package com.telvidor.jobs;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telvidor.AppTest;
import com.telvidor.R;
import com.telvidor.ScreenCheck;
import com.telvidor.activity.LoginActivity;
import com.telvidor.activity.MainActivity;
import com.telvidor.activity.MyShopActivity;
import com.telvidor.activity.ProDetailActivity;
import com.telvidor.utils.Constant;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The screens a person reaches by touch from the start on a phone of 360 by 740 dp: each control and text
 * on them has a size, lies on the screen (or in a list that scrolls to it) and takes the touch at its middle.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest extends AppTest {

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        MainActivity main = open(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        usable("home", screen);

        touch(screen, main.findViewById(R.id.main_tab_ztc)); // signed out, the ZTC tab asks for the sign-in
        LoginActivity login = next(main, LoginActivity.class);
        usable("sign-in", login.getWindow().getDecorView());
        type(login, R.id.login_phone_et, SELLER);
        type(login, R.id.login_pwd_et, SELLER_PWD);
        touch(login.getWindow().getDecorView(), login.findViewById(R.id.login_submit));
        // A stored access token shows that the sign-in went through before the signed-in tabs are
        // walked.
        assertFalse(Constant.getData("access_token").isEmpty());

        main = mineTab();
        screen = main.getWindow().getDecorView();
        touch(screen, main.findViewById(R.id.main_tab_ztc));
        usable("ZTC tab", screen);
        touch(screen, main.findViewById(R.id.main_tab_msg));
        usable("message tab", screen);
        touch(screen, main.findViewById(R.id.main_tab_mine));
        usable("mine tab", screen);
        touch(screen, main.findViewById(R.id.newmine_myshop)); // below the fold: the tab scrolls to it
        Activity shop = next(main, MyShopActivity.class);
        usable("my shop", shop.getWindow().getDecorView());

        touch(screen, main.findViewById(R.id.main_tab_home));
        // The buy button is found by its text, not by an id.
        touch(screen, findText(screen, "立即购买"));
        ProDetailActivity detail = next(main, ProDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        usable("product", page);
        touch(page, detail.findViewById(R.id.detail_shoppingcart));
        // The SKU choice opens in a popup window with its own view tree, so that tree's root is
        // checked rather than the activity's.
        usable("SKU choice", shownPopup().getRootView());
    }

    private static void usable(String where, View root) {
        List<String> faults = ScreenCheck.faults(root);
        assertTrue(where + ": " + faults, faults.isEmpty());
    }

    /** A finger's tap at the middle of v, scrolled onto the screen first; the tap must reach v. */
    private static void touch(View root, View v) {
        // Passing true asks the parents to scroll v fully into view without animation, so after
        // idle it is in place.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue(ScreenCheck.name(v) + " is not on the screen", v.getGlobalVisibleRect(shown));
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        // The middle of the shown part is turned into root-relative coordinates, which is what
        // dispatchTouchEvent on root expects.
        float x = shown.centerX() - at[0], y = shown.centerY() - at[1];
        final boolean[] reached = {false};
        // Returning false records the hit but leaves the normal handling in place, so v's own
        // click still runs.
        v.setOnTouchListener((view, e) -> {
            reached[0] = true;
            return false;
        });
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down, which makes a short tap rather than a long
        // press.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // The probe listener is removed, so v keeps no listener from the test.
        v.setOnTouchListener(null);
        idle();
        assertTrue(ScreenCheck.name(v) + " was not reached by the touch", reached[0]);
    }
}
