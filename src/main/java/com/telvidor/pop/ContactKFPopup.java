/*
 * A bottom sheet that shows the support phone number stored in Constant under the key
 * service_phone. Tapping the call button dials it through UIUtils.call and closes the sheet.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.utils.Constant;
import com.telvidor.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class ContactKFPopup extends BasePopupWindow {
    TextView pop_mobile, contact_call;
    Context context_;


    public ContactKFPopup(Context context) {
        super(context);
        this.context_ = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in and out vertically over 100 ms.
        return getTranslateVerticalAnimation(1f, 0f, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 100);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_contactkf);
    }

    private void bindEvent() {
        pop_mobile = (TextView) findViewById(R.id.pop_mobile);
        contact_call = (TextView) findViewById(R.id.contact_call);
        // The number is read once, at construction, so a later change in Constant does not reach
        // an instance that already exists.
        final String kfmobile = Constant.getData("service_phone");
        pop_mobile.setText(kfmobile);
        contact_call.setOnClickListener(v -> {
            UIUtils.call(context_, kfmobile);
            dismiss();
        });
    }

    /**
     * A public wrapper that lets callers close the sheet.
     */
    public void setdismiss() {
        dismiss();
    }

}
