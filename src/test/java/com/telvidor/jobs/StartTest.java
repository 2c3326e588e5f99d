/*
 * Drives the app's main screen under Robolectric at a fixed 360x760dp xxhdpi size. One test opens
 * MainActivity, checks the visible texts for a product and two tab labels, then switches tabs
 * through setcurrent while watching the ViewPager found in the view tree. The other test logs in
 * first, checks that a token was stored, and opens the fourth tab to find the user's name.
 */
package com.telvidor.jobs;

import androidx.viewpager.widget.ViewPager;

import com.telvidor.AppTest;
import com.telvidor.activity.MainActivity;
import com.telvidor.utils.Constant;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: MainActivity hosts the main tabs, switches them through setcurrent, and the home tab shows the server's products. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartTest extends AppTest {

    @Test
    public void mainActivityShowsHomeAndSwitchesTabs() {
        MainActivity main = open(MainActivity.class);
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("农家土蜂蜜"));
        assertTrue(texts.toString(), texts.contains("首页") && texts.contains("我的"));

        // The pager is looked up once, and each setcurrent call is followed by idle() before this
        // same instance's current item is read.
        ViewPager pager = findPager(main.getWindow().getDecorView());
        main.setcurrent(2);
        idle();
        assertEquals(2, pager.getCurrentItem());
        main.setcurrent(0);
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void loginStoresTheTokenAndTheMineTabShowsTheUser() {
        loginAs(BUYER, BUYER_PWD);
        assertTrue(!Constant.getData("access_token").isEmpty());
        MainActivity main = open(MainActivity.class);
        main.setcurrent(3);
        idle();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).toString().contains("小买家"));
    }

    /**
     * Searches depth-first from v: returns v if it is a ViewPager, else the first match among its
     * children in index order, else null when the tree holds no pager.
     */
    private static ViewPager findPager(android.view.View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
