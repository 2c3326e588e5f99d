/*
 * Shows a centered confirm/cancel popup from pop_normal3 with a close icon and caller-set text,
 * sliding in and out vertically. Cancel and close both dismiss. Confirm calls the optional Confim
 * callback without dismissing, so the caller decides when to close the popup with setdismiss.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalPopup3 extends BasePopupWindow {
    Context context_;
    ImageView pop_close;
    TextView pop_content;
    TextView pop_cancel;
    TextView pop_confim;
    Confim confim;

    public NormalPopup3(Context context) {
        super(context);
        context_ = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_normal3);
    }

    private void bindEvent() {
        pop_close = findViewById(R.id.pop_close);
        pop_confim = findViewById(R.id.pop_confim);
        pop_content = findViewById(R.id.pop_content);
        pop_cancel = findViewById(R.id.pop_cancel);
        pop_cancel.setOnClickListener(v -> dismiss());
        pop_close.setOnClickListener(v -> dismiss());
        pop_confim.setOnClickListener(v -> {
            // With no Confim set, tapping confirm does nothing and the popup stays open.
            if (confim != null)
                confim.confim();
        });
    }

    public void setcontent(String s) {
        pop_content.setText(s);
    }

    public void setConfim(Confim c) {
        // Replaces any earlier callback; passing null turns the confirm button into a no-op.
        confim = c;
    }

    public void setdismiss() {
        dismiss();
    }

    public interface Confim {
        void confim();
    }
}
