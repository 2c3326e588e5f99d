/*
 * Builds a confirm dialog whose panel, title, message and two-button row are all made in code, and
 * holds static view helpers that AlertDialog2, AlertDialog3 and CustomProgress reuse for the same
 * look. builder() creates every view and the Dialog and resets the show flags. The setters only
 * record text, listeners and flags, and show() turns the flags into visibilities just before
 * displaying. builder() must run before any setter, since the setters write to the views and the
 * Dialog it creates.
 */
package com.telvidor.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's own confirm dialog: {@code new AlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setCancelable(..).setNegativeButton(text, l).setPositiveButton(text, l).show()}. Its views are
 * made in code. A button first dismisses the dialog, then calls its listener. A title or button
 * that is not set (or an empty title) is not shown.
 */
public class AlertDialog {

    /**
     * ARGB colours shared with the other dialogs: TEXT_COLOR for the message, input text and
     * negative button, LINE_COLOR for the dividers and the input border, BUTTON_COLOR for the
     * positive button.
     */
    static final int TEXT_COLOR = 0xFF333333;
    static final int LINE_COLOR = 0xFFE5E5E5;
    static final int BUTTON_COLOR = 0xFFFF4A3D;

    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View line_buttons;
    /**
     * Only the setters change these flags and only show() reads them; builder() resets them, so a
     * rebuilt dialog starts with everything hidden.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Makes a fresh dialog; every earlier setting is dropped.
     */
    public AlertDialog builder() {
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;

        LinearLayout root = panel(context);
        txt_title = titleView(context);
        root.addView(txt_title);
        txt_msg = new TextView(context);
        txt_msg.setTextColor(TEXT_COLOR);
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txt_msg.setGravity(Gravity.CENTER);
        // Padding is 20 dp at the sides, 16 dp on top and 20 dp below; the message starts GONE
        // until show() finds that setMsg was called.
        int p = dp(context, 20);
        txt_msg.setPadding(p, dp(context, 16), p, dp(context, 20));
        txt_msg.setVisibility(View.GONE);
        root.addView(txt_msg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btn_neg = button(context, TEXT_COLOR);
        btn_pos = button(context, BUTTON_COLOR);
        // The vertical divider that sits between the two buttons.
        line_buttons = vLine(context);
        addButtonRow(root, btn_neg, line_buttons, btn_pos);

        // The Dialog is made last, around the finished panel; the button setters wrap their
        // listeners with this Dialog, so they must follow builder().
        dialog = makeDialog(context, root);
        return this;
    }

    public AlertDialog setTitle(String title) {
        // An empty or null title leaves the title hidden, though its text is still set.
        showTitle = !TextUtils.isEmpty(title);
        txt_title.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        // Any call makes the message visible, even with empty text.
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        // One flag governs both the back key and taps outside the panel.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        // The listener is wrapped so the dialog closes before it runs; a null listener just closes
        // the dialog.
        btn_pos.setOnClickListener(dismissThen(dialog, listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(dismissThen(dialog, listener));
        return this;
    }

    public void show() {
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // The default button is added through setPositiveButton, which sets showPosBtn before the
        // visibilities below are computed.
        if (!showPosBtn && !showNegBtn) {
            // A dialog without buttons still needs a way to close it.
            setPositiveButton("确定", null);
        }
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // With a single button the divider is hidden, and the weighted button fills the whole row.
        line_buttons.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    /**
     * False before builder() has run and after the dialog is dismissed.
     */
    public boolean isShowimg() {
        return dialog != null && dialog.isShowing();
    }

    public void setDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // ---- view helpers shared with AlertDialog2 / AlertDialog3 ----

    static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: 1 dp at density 2.75 is 2.75 + 0.5 = 3.25, truncated to 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** White rounded panel that holds the dialog's views. */
    static LinearLayout panel(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Only the drawable has rounded corners; makeDialog makes the window background
        // transparent so that the corners show.
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);
        return root;
    }

    static TextView titleView(Context context) {
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dp(context, 20), dp(context, 18), dp(context, 20), 0);
        // Starts GONE; AlertDialog.show() or AlertDialog3's setnoticemsg make it visible.
        title.setVisibility(View.GONE);
        return title;
    }

    static TextView button(Context context, int color) {
        TextView b = new TextView(context);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setClickable(true);
        return b;
    }

    static View hLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(LINE_COLOR);
        // A full-width rule, 1 px high, drawn above the button row.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    static View vLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(LINE_COLOR);
        // It has no size of its own; addButtonRow gives it a width of 1 px and the full height of
        // the row.
        return line;
    }

    /** A click listener that dismisses the dialog, then calls listener (if any). */
    static View.OnClickListener dismissThen(final Dialog dialog, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
    }

    /** Adds the line and the row of the two buttons (negative, divider, positive) under the panel's views. */
    static void addButtonRow(LinearLayout root, TextView neg, View line, TextView pos) {
        Context context = root.getContext();
        root.addView(hLine(context));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the row evenly between the two buttons; a GONE button
        // takes no share, so the other spans the row. Both buttons are 46 dp high.
        buttons.addView(neg, new LinearLayout.LayoutParams(0, dp(context, 46), 1));
        buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(pos, new LinearLayout.LayoutParams(0, dp(context, 46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds a boxed single-line input field to the panel. */
    static EditText addInput(LinearLayout root) {
        Context context = root.getContext();
        EditText edit = new EditText(context);
        edit.setSingleLine(true);
        edit.setTextColor(TEXT_COLOR);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int p = dp(context, 10);
        edit.setPadding(p, p, p, p);
        GradientDrawable box = new GradientDrawable();
        // The border stroke is 1 px wide, not 1 dp.
        box.setStroke(1, LINE_COLOR);
        box.setCornerRadius(dp(context, 4));
        edit.setBackground(box);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int m = dp(context, 20);
        // Margins of 20 dp on every side keep the field clear of the panel's edges.
        lp.setMargins(m, m, m, m);
        root.addView(edit, lp);
        return edit;
    }

    /** A title-less dialog 80% of the screen wide showing the given panel. */
    static Dialog makeDialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The width is 80% of the screen's pixel width: 1080 px gives 864.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.setContentView(content, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the panel's rounded white drawable show
            // instead of the default window frame, and setLayout applies the same width to the
            // window itself.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
