/*
 * Shows a centered popup from pop_openztc with a close icon and one image that opens
 * ZTCLstActivity. An image tap launches that screen from the constructor's context and then
 * dismisses the popup. The close icon only dismisses. Its structure matches OpenShopPopup except
 * for the layout and the target activity.
 */
package com.telvidor.pop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.telvidor.R;
import com.telvidor.activity.ZTCLstActivity;

import razerdp.basepopup.BasePopupWindow;

public class OpenZTCPopup extends BasePopupWindow {
    Context context_;

    public OpenZTCPopup(Context context) {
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
        return createPopupById(R.layout.pop_openztc);
    }

    private void bindEvent() {
        ImageView pop_kd = findViewById(R.id.pop_kd);
        ImageView pop_close = findViewById(R.id.pop_close);
        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_kd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so ZTCLstActivity starts without any data from this popup.
                Intent intent = new Intent(context_, ZTCLstActivity.class);
                context_.startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Closes the popup the same way the close icon does, for callers outside the class.
     */
    public void setdismiss() {
        dismiss();
    }
}
