/*
 * Shows a single app-wide loading dialog: a translucent dark rounded panel with a spinner and an
 * optional white message line, all built in code. A static field holds the current instance.
 * show() first closes any earlier one through setdismiss(), then creates, configures and displays
 * a new one. setdismiss() closes the current one and clears the field.
 */
package com.telvidor.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner with an optional message on a dark rounded panel. One dialog is
 * shown at a time; {@link #setdismiss()} closes it from anywhere (ApiErrorHelper on every error).
 */
public class CustomProgress extends Dialog {

    /**
     * The one dialog currently shown, or null when there is none; it keeps its Context until
     * setdismiss() clears it.
     */
    private static CustomProgress dialog;

    private final TextView message;

    private CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int p = AlertDialog.dp(context, 18);
        panel.setPadding(p, p, p, p);
        panel.setMinimumWidth(AlertDialog.dp(context, 110));
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0xCC makes the black panel about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(AlertDialog.dp(context, 8));
        panel.setBackground(bg);
        ProgressBar spinner = new ProgressBar(context);
        panel.addView(spinner, new LinearLayout.LayoutParams(AlertDialog.dp(context, 40), AlertDialog.dp(context, 40)));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, AlertDialog.dp(context, 10), 0, 0);
        panel.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // Only lightly dims the screen behind the dialog.
            window.setDimAmount(0.2f);
        }
    }

    /**
     * Shows the loading dialog, closing one still shown. An empty message shows the spinner alone.
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        setdismiss();
        // Nothing is shown on a finishing Activity, and null is returned, so callers must allow
        // for a null result.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        dialog = new CustomProgress(context);
        if (TextUtils.isEmpty(message)) {
            dialog.message.setVisibility(View.GONE);
        } else {
            dialog.message.setText(message);
        }
        dialog.setCancelable(cancelable);
        // cancelable governs only the back key; a tap outside never closes the dialog, and
        // cancelListener runs only on a back-key cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /** Closes the loading dialog if one is shown. */
    public static void setdismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
            // The field is cleared even when dismiss threw, so the next show() starts fresh.
            dialog = null;
        }
    }
}
