package com.telvidor.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's input dialog for a tracking number or a number of days: an optional notice line
 * ({@link #setnoticemsg}), one text field with a hint ({@link #sethiti}) and two buttons. Made once
 * with {@code builder()} and reused; each {@link #show()} starts with an empty field. The negative
 * button dismisses, then calls its listener. The positive button calls its listener, which reads
 * the entry with {@link #getkind()}; while the field is empty the dialog stays open.
 */
public class AlertDialog3 {

    private final Context context;
    private Dialog dialog;
    private TextView txt_notice;
    private EditText edit;
    private TextView btn_neg;
    private TextView btn_pos;
    private View line_buttons;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog3(Context context) {
        this.context = context;
    }

    public AlertDialog3 builder() {
        showPosBtn = false;
        showNegBtn = false;
        LinearLayout root = AlertDialog.panel(context);
        // The notice is styled like a title and stays hidden until setnoticemsg is called.
        txt_notice = AlertDialog.titleView(context);
        root.addView(txt_notice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        edit = AlertDialog.addInput(root);
        btn_neg = AlertDialog.button(context, AlertDialog.TEXT_COLOR);
        btn_pos = AlertDialog.button(context, AlertDialog.BUTTON_COLOR);
        line_buttons = AlertDialog.vLine(context);
        AlertDialog.addButtonRow(root, btn_neg, line_buttons, btn_pos);

        dialog = AlertDialog.makeDialog(context, root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return this;
    }

    public AlertDialog3 sethiti(String hint) {
        edit.setHint(hint);
        return this;
    }

    public AlertDialog3 setnoticemsg(String msg) {
        txt_notice.setText(msg);
        // Once set, the notice stays visible on later show() calls until builder() runs again.
        txt_notice.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog3 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog3 setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty field the dialog stays open but the listener is still called, so
                // it must handle an empty entry. Spaces count as text.
                if (!getkind().isEmpty()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    // Runs after dismiss when the field was not empty.
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertDialog3 setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(AlertDialog.dismissThen(dialog, listener));
        return this;
    }

    /** The text entered in the field, as typed. */
    public String getkind() {
        return edit.getText().toString();
    }

    public void show() {
        if (!showPosBtn && !showNegBtn) {
            // This default button has no listener. With an empty field a click does nothing, and
            // only the back key or an outside touch, if cancelable, closes the dialog.
            setPositiveButton("确定", null);
        }
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        line_buttons.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        // The field is cleared on every show, so the previous entry never reappears.
        edit.setText("");
        edit.requestFocus();
        dialog.show();
    }
}
