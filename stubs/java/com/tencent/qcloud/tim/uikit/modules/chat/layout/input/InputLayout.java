// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; not served, its IM service cannot be had here): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A text field and a send button (text messages only: no files, voice or pictures here). */
public class InputLayout extends LinearLayout {

    private final EditText input;
    private final Button send;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** There is no file action in this input, so there is nothing to disable. */
    public void disableSendFileAction(boolean disable) {
    }

    public EditText getInputText() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }
}
