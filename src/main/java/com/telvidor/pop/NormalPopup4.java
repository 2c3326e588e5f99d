/*
 * Shows a centered two-button popup whose message and both button labels come from setMsg, and
 * reports the choice through a Click callback with two outcomes. Each button dismisses first and
 * then calls its callback method: agree leads to retry and disagree to goin. Unlike NormalPopup2,
 * back presses and outside touches are left at the library defaults.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalPopup4 extends BasePopupWindow {
    Context context_;
    TextView pop_content;
    TextView pop_disagree;
    TextView pop_agree;
    Click click_;

    public NormalPopup4(Context context) {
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
        return createPopupById(R.layout.pop_normal4);
    }

    private void bindEvent() {
        pop_agree = findViewById(R.id.pop_agree);
        pop_content = findViewById(R.id.pop_content);
        pop_disagree = findViewById(R.id.pop_disagree);
        // A view holds a single click listener, so the lambda assigned to pop_disagree further
        // down replaces this one. As a result, a disagree tap dismisses the popup and also calls
        // goin.
        pop_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // When no Click is set, the popup still closes and nothing else happens.
                if (click_ != null)
                    click_.retry();
            }
        });
        pop_disagree.setOnClickListener(v -> {
            dismiss();
            if (click_!=null)
                click_.goin();
        });
    }

    public void setdismiss() {
        dismiss();
    }

    /**
     * s fills the message, s1 the disagree button and s2 the agree button. The caller's labels
     * therefore decide which button reads as goin and which as retry.
     */
    public void setMsg(String s, String s1, String s2) {
        pop_content.setText(s);
        pop_disagree.setText(s1);
        pop_agree.setText(s2);
    }

    public interface Click {
        void retry();

        void goin();
    }

    public void setClick(Click c) {
        click_ = c;
    }

}
