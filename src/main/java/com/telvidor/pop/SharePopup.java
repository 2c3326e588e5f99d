/*
 * Shows a bottom sheet with four share targets whose clicks all go to the single listener passed
 * to the constructor, plus a close button that only dismisses. Because the same listener instance
 * is attached to each target, it can tell them apart only through the View it receives.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {
    TextView pop_close, share_wxhy, share_wxpyq, share_qqkj, share_qqhy;
    View.OnClickListener onClickListener_;
    Context context_;

    public SharePopup(Context context, View.OnClickListener listener) {
        super(context);
        this.context_ = context;
        // Must be stored before bindEvent runs, because bindEvent attaches this field to the share
        // views.
        this.onClickListener_ = listener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one own-height below over 100 ms.
        return getTranslateVerticalAnimation(1f, 0f, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 100);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share);
    }

    private void bindEvent() {
        share_qqhy = (TextView) findViewById(R.id.share_qqhy);
        share_qqkj = (TextView) findViewById(R.id.share_qqkj);
        pop_close = (TextView) findViewById(R.id.pop_close);
        share_wxhy = (TextView) findViewById(R.id.share_wxhy);
        share_wxpyq = (TextView) findViewById(R.id.share_wxpyq);

        // Share taps do not dismiss the popup here; closing is left to the listener or to
        // setdismiss.
        share_wxhy.setOnClickListener(onClickListener_);
        share_wxpyq.setOnClickListener(onClickListener_);
        share_qqkj.setOnClickListener(onClickListener_);
        share_qqhy.setOnClickListener(onClickListener_);

        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setdismiss() {
        dismiss();
    }
}
