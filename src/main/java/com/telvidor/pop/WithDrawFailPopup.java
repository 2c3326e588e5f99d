/*
 * Shows a centered notice whose only active control is the confirm button, which dismisses it. The
 * other three text views are looked up but given no text or behavior here.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class WithDrawFailPopup extends BasePopupWindow {
    Context context_;
    TextView pop_btless, pop_fk, pop_bzj, pop_confim;

    public WithDrawFailPopup(Context context) {
        super(context);
        context_ = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Appears and leaves over 10 ms.
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_withdrawfail);
    }

    private void bindEvent() {
        pop_btless = (TextView) findViewById(R.id.pop_btless);
        pop_fk = (TextView) findViewById(R.id.pop_fk);
        pop_bzj = (TextView) findViewById(R.id.pop_bzj);
        pop_confim = (TextView) findViewById(R.id.pop_confim);
        // Closing is the only action, and nothing is reported back to the caller.
        pop_confim.setOnClickListener((View v) -> {
            dismiss();
        });
    }

    public void setdismiss() {
        dismiss();
    }
}
