// Replacement for BasePopup 2.x (razerdp.basepopup, not served here): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup built on a plain {@link PopupWindow}. The content view comes from
 * {@link #onCreateContentView()} in the constructor, so subclasses can look up their views right
 * after {@code super(context)}.
 * <p>
 * {@link #showPopupWindow()} covers the activity's window with a dimmed layer and places the
 * content in it by the popup gravity; {@link #showPopupWindow(View)} drops the content below the
 * given view (or, when that view is not in a window, shows it like {@link #showPopupWindow()}).
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x88000000;

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private final FrameLayout layer;
    private int popupGravity = Gravity.CENTER;
    private int width;
    private int height;
    private boolean backPressEnable = true;
    private boolean dismissWhenTouchOutside = true;
    private boolean dismissingByCall;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.contentView = onCreateContentView();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
        height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        layer = new FrameLayout(context);
        layer.setBackgroundColor(DIM_COLOR);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        contentView.setClickable(true);
        popupWindow = new PopupWindow(context) {
            @Override
            public void dismiss() {
                // Back presses and touches outside reach here without dismissingByCall.
                if (!dismissingByCall && !backPressEnable) {
                    return;
                }
                super.dismiss();
            }
        };
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /** Called once from the constructor; usually returns {@link #createPopupById(int)}. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates the layout, keeping its root layout size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    /** Vertical slide by fractions of the content's own height. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(durationMillis);
        return a;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        this.backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        this.dismissWhenTouchOutside = allow;
        return this;
    }

    /** The dim layer behind the content: a drawable resource, or 0 for none. */
    public BasePopupWindow setBackground(int drawableRes) {
        if (drawableRes == 0) {
            layer.setBackgroundColor(Color.TRANSPARENT);
        } else {
            layer.setBackgroundResource(drawableRes);
        }
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        this.width = width;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        this.height = height;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the content over the whole activity window, placed by the popup gravity. */
    public void showPopupWindow() {
        final View parent = activityDecor();
        if (parent == null || popupWindow.isShowing()) {
            return;
        }
        if (parent.getWindowToken() == null) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    showPopupWindow();
                }
            });
            return;
        }
        detachContent();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, popupGravity);
        layer.addView(contentView, lp);
        popupWindow.setContentView(layer);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /** Drops the content below the anchor; an anchor outside any window shows as {@link #showPopupWindow()}. */
    public void showPopupWindow(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            showPopupWindow();
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        detachContent();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setOutsideTouchable(dismissWhenTouchOutside);
        popupWindow.showAsDropDown(anchor, 0, 0);
        startShowAnimation();
    }

    /** Used by QuickPopup: below the anchor, shifted by the given offsets. */
    void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (anchor == null || anchor.getWindowToken() == null) {
            showPopupWindow();
            return;
        }
        detachContent();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setOutsideTouchable(dismissWhenTouchOutside);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        startShowAnimation();
    }

    public void dismiss() {
        if (!popupWindow.isShowing()) {
            return;
        }
        dismissingByCall = true;
        try {
            popupWindow.dismiss();
        } finally {
            dismissingByCall = false;
        }
    }

    private void startShowAnimation() {
        Animation a = onCreateShowAnimation();
        if (a != null) {
            contentView.startAnimation(a);
        }
    }

    private void detachContent() {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    private View activityDecor() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
