/*
 * Shows a centered message with a title, a body and one button that only dismisses the popup;
 * callers fill in the texts through setcontent after construction.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class UsualProPopup extends BasePopupWindow {
    Context context_;
    TextView pop_unfreeze, pop_title, pop_content;

    public UsualProPopup(Context context) {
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
        return createPopupById(R.layout.pop_usual);
    }

    private void bindEvent() {
        pop_title = (TextView) findViewById(R.id.pop_title);
        pop_unfreeze = (TextView) findViewById(R.id.pop_unfreeze);
        pop_content = (TextView) findViewById(R.id.pop_content);
        // The button only closes the popup; there is no callback for it.
        pop_unfreeze.setOnClickListener((View v) -> {
            dismiss();
        });
    }

    /**
     * Sets the body, then the title, and fixes the button label; passing null to TextView.setText
     * shows an empty text.
     */
    public void setcontent(String sorce, String title) {
        pop_content.setText(sorce);
        pop_title.setText(title);
        pop_unfreeze.setText("我知道了");
    }

    public void setdismiss() {
        dismiss();
    }
}
