package com.telvidor.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's input dialog: one text field with a hint and two buttons. Made once with
 * {@code builder()} and reused; each {@link #show()} starts with an empty field. A button first
 * dismisses the dialog, then calls its listener, which reads the entry with {@link #getkind()}.
 */
public class AlertDialog2 {

    private final Context context;
    private Dialog dialog;
    private EditText edit;
    private TextView btn_neg;
    private TextView btn_pos;
    private View line_buttons;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog2(Context context) {
        this.context = context;
    }

    public AlertDialog2 builder() {
        showPosBtn = false;
        showNegBtn = false;
        LinearLayout root = AlertDialog.panel(context);

        edit = new EditText(context);
        edit.setSingleLine(true);
        edit.setTextColor(AlertDialog.TEXT_COLOR);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int p = AlertDialog.dp(context, 10);
        edit.setPadding(p, p, p, p);
        GradientDrawable box = new GradientDrawable();
        box.setStroke(1, AlertDialog.LINE_COLOR);
        box.setCornerRadius(AlertDialog.dp(context, 4));
        edit.setBackground(box);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int m = AlertDialog.dp(context, 20);
        lp.setMargins(m, m, m, m);
        root.addView(edit, lp);

        root.addView(AlertDialog.hLine(context));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_neg = AlertDialog.button(context, AlertDialog.TEXT_COLOR);
        btn_pos = AlertDialog.button(context, AlertDialog.BUTTON_COLOR);
        line_buttons = AlertDialog.vLine(context);
        int h = AlertDialog.dp(context, 46);
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, h, 1));
        buttons.addView(line_buttons, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, h, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = AlertDialog.makeDialog(context, root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return this;
    }

    public AlertDialog2 setHiti(String hint) {
        edit.setHint(hint);
        return this;
    }

    public AlertDialog2 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog2 setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertDialog2 setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /** The text entered in the field, as typed. */
    public String getkind() {
        return edit.getText().toString();
    }

    public void show() {
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        line_buttons.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        edit.setText("");
        edit.requestFocus();
        dialog.show();
    }
}
