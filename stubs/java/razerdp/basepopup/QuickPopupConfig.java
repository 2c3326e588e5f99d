// Replacement for BasePopup 2.x (razerdp.basepopup, not served here): only the members this app calls.
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

/** Settings of a quick popup: where it drops relative to its anchor and which views react to clicks. */
public class QuickPopupConfig {

    int gravity = Gravity.BOTTOM;
    int offsetX;
    int offsetY;
    int backgroundColor;
    boolean allowInterceptTouchEvent = true;
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> dismissOnClick = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public QuickPopupConfig offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public QuickPopupConfig allowInterceptTouchEvent(boolean allow) {
        this.allowInterceptTouchEvent = allow;
        return this;
    }

    /** A click on the view with this id calls the listener, then dismisses the popup when asked to. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        dismissOnClick.put(viewId, dismissWhenClick);
        return this;
    }
}
