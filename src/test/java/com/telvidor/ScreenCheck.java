/*
 * Walks a laid-out view tree and returns one line of text for each fault it finds; an empty list
 * means the screen passed. The walk picks the visible views that matter and hands each one to
 * check. Check compares the view with the window rect of the root and uses consumer and topmost to
 * find what sits at its middle. No state is kept between calls. Every test reads sizes and window
 * positions, so the views must already be measured and laid out.
 */
package com.telvidor;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person can't use on a laid-out screen: each shown view that the code looks up (it has an id of
 * the app's) or that shows a word, which is 0 px, off the screen (outside every scrolling list), partly cut
 * by its parent, covered at its middle by another view that takes the touch or hides it, a button with
 * neither word nor image, or a text in the colour of its background.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        walk(root, root, out);
        return out;
    }

    private static void walk(View root, View v, List<String> out) {
        // A view that is gone or invisible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // A class from that package is skipped with its subtree unless it is a group with children
        // whose simple name contains Refresh, so the refresh container that holds the content is
        // still walked.
        if (v.getClass().getName().startsWith("com.scwang.") && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                && v.getClass().getSimpleName().contains("Refresh"))) return; // a pull-to-refresh header or footer waits off the list's edge
        // A group that isn't clickable, or a list, counts only if something named lies inside it;
        // an empty RecyclerView with an id of the app's is therefore not checked.
        boolean emptyGroup = v instanceof ViewGroup && (!v.isClickable() || v instanceof AdapterView || v instanceof RecyclerView)
                && !namedInside(v); // the code fills it
        // A clickable container with no id and no text is still checked for being covered.
        if (v != root && !emptyGroup && (named(v) || v.isClickable())) check(root, v, out);
        if (v instanceof ViewGroup && v.getWidth() > 0 && v.getHeight() > 0) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // a pager lays out its other pages beside the shown one
                if (v instanceof ViewPager && (c.getRight() <= v.getScrollX() || c.getLeft() >= v.getScrollX() + v.getWidth())) continue;
                walk(root, c, out);
            }
        }
    }

    private static void check(View root, View v, List<String> out) {
        String name = name(v);
        // A zero-size view returns at once, so it never gets the position and cover tests.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            out.add(name + " is 0 px");
            return;
        }
        int[] l = new int[2], r0 = new int[2];
        v.getLocationInWindow(l);
        root.getLocationInWindow(r0);
        Rect screen = new Rect(r0[0], r0[1], r0[0] + root.getWidth(), r0[1] + root.getHeight());
        Rect at = new Rect(l[0], l[1], l[0] + v.getWidth(), l[1] + v.getHeight());
        // A view inside a scrolling container may be off the screen or cut, since scrolling can
        // bring it in; only the cover, word and colour tests apply to it.
        boolean scrolls = inScrollingList(v);
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) {
            if (!scrolls) out.add(name + " is off the screen at " + at);
            return;
        }
        if (!scrolls && !screen.contains(at)) out.add(name + " is off the screen at " + at);
        else if (!scrolls && (shown.width() < at.width() || shown.height() < at.height()))
            out.add(name + " is cut to " + shown + " of " + at);
        // The middle of the part that shows is probed, not the middle of the whole view, so a
        // half-cut button is tested where it can still be touched.
        int x = shown.centerX(), y = shown.centerY();
        if (v.isClickable()) {
            View c = consumer(root, x, y);
            // The touch may land on the view or on something inside it, such as its own label; if
            // no view takes the touch, the fault names "nothing".
            if (c != v && !within(c, v)) out.add(name + " is covered by " + name(c));
        } else {
            View top = topmost(root, x, y);
            // A label inside a group that draws on top of it, or a group drawn beneath its child,
            // passes; a null result means nothing is drawn there.
            if (top != null && top != v && !within(top, v) && !within(v, top)) out.add(name + " is under " + name(top));
        }
        if (v.isClickable() && !(v instanceof EditText) && v.getBackground() == null) {
            // A text view counts as empty only when it has no text, no hint and none of its four
            // compound drawables.
            if (v instanceof TextView && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() == null && noDrawables((TextView) v))
                out.add(name + " has no word");
            if (v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getId() != View.NO_ID) out.add(name + " has no image");
        }
        if (wordy(v)) {
            int fg = ((TextView) v).getCurrentTextColor(), bg = background(v);
            // Here bg is 0 when a picture or a clear colour lies behind, and then contrast is not
            // judged. Luma runs from 0 to 255. For example, text 0xff888888 has luma 136 and a
            // background of 0xff999999 has luma 153, a gap of 17, so it is reported.
            if (bg != 0 && Math.abs(luma(fg) - luma(bg)) < 40 && Color.alpha(fg) > 0)
                out.add(name + " has text colour " + Integer.toHexString(fg) + " on " + Integer.toHexString(bg));
        }
    }

    /** True when the view has an id of the app's (the code looks it up) or shows a word. */
    private static boolean named(View v) {
        return appId(v) || wordy(v);
    }

    /** True when a view under group (not group itself) is named. */
    private static boolean namedInside(View group) {
        ViewGroup g = (ViewGroup) group;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (named(c) || c instanceof ViewGroup && namedInside(c)) return true;
        }
        return false;
    }

    private static boolean appId(View v) {
        // The unsigned shift keeps the top byte: id 0x7f0a0012 gives 0x7f, while NO_ID, which is
        // -1, gives 0xff.
        return (v.getId() >>> 24) == 0x7f;
    }

    private static boolean wordy(View v) {
        return v instanceof TextView && ((TextView) v).getText().length() > 0;
    }

    private static boolean noDrawables(TextView t) {
        for (Drawable d : t.getCompoundDrawables()) if (d != null) return false;
        return true;
    }

    private static boolean inScrollingList(View v) {
        // Every ancestor is tested, not just the parent, so a row deep inside a ScrollView still
        // counts.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager || p instanceof HorizontalScrollView
                    || p instanceof WebView) return true;
        return false;
    }

    /** True when v is inside (or is) group. */
    private static boolean within(View v, View group) {
        // The search starts at v itself, so within(v, v) is true.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == group) return true;
        return false;
    }

    private static boolean contains(View v, int x, int y) {
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return x >= l[0] && y >= l[1] && x < l[0] + v.getWidth() && y < l[1] + v.getHeight();
    }

    /** The view that a touch at x, y goes to, as ViewGroup hands it on: the topmost child first, then the group. */
    private static View consumer(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first, because the last one drawn gets the touch
            // first; elevation and custom drawing order are not taken into account.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = consumer(g.getChildAt(i), x, y);
                if (c != null) return c;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The topmost view drawn at x, y: a leaf, or a group with a background. */
    private static View topmost(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = topmost(g.getChildAt(i), x, y);
                if (c != null) return c;
            }
            // A group with no background draws nothing of its own, so the search falls through to
            // the siblings below it.
            return v.getBackground() != null ? v : null;
        }
        return v;
    }

    /** The colour behind v: the first plain colour among its own and its parents' backgrounds; 0 behind a picture. */
    private static int background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Drawable d = ((View) p).getBackground();
            if (d == null) continue;
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                    : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
            // A plain colour with alpha above 0x80 is taken as the background, while a fainter one
            // is passed over for the parent's; a 0 returns at once.
            if (c == 0 || Color.alpha(c) > 0x80) return c;
        }
        return Color.WHITE;
    }

    private static int luma(int c) {
        // The weights add up to 1000, so the result stays between 0 and 255.
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    public static String name(View v) {
        if (v == null) return "nothing";
        String id = "";
        if (appId(v)) id = v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // The limit counts the leading space and the quotes; a longer label keeps its first 22
        // characters and then closes with an ellipsis and a quote.
        if (text.length() > 24) text = text.substring(0, 22) + "…\"";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text;
    }
}
