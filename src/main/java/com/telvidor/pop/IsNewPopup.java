/*
 * A centered popup with two images: the close image dismisses it, and the other image opens
 * XRZQActivity from the stored context and then dismisses.
 */
package com.telvidor.pop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.telvidor.R;
import com.telvidor.activity.XRZQActivity;

import razerdp.basepopup.BasePopupWindow;

public class IsNewPopup extends BasePopupWindow {
    /**
     * Should be an Activity context, because the intent started from it carries no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    Context context_;

    public IsNewPopup(Context context) {
        super(context);
        this.context_ = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The show animation slides in and the dismiss animation slides out, each over 10 ms.
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_isnew);
    }

    private void bindEvent() {
        ImageView imgkd = (ImageView) findViewById(R.id.pop_kd);
        ImageView pop_close = (ImageView) findViewById(R.id.pop_close);
        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context_, XRZQActivity.class);
                context_.startActivity(intent);
                // Dismiss follows startActivity, so the popup closes while the new screen opens.
                dismiss();
            }
        });

    }

    public void setdismiss() {
        dismiss();
    }
}
