/*
 * Shows a centered notice with a content text and one action button. Tapping the action first
 * notifies the optional Confimunfreeze callback and then dismisses, while the close icon only
 * dismisses. setcontent and setnotice both replace the text, and setcontent also relabels the
 * button.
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

public class UnfreezePopup extends BasePopupWindow {
    TextView pop_unfreeze, pop_content;
    ImageView pop_close;
    Confimunfreeze confimunfreeze_;
    Context context_;

    public UnfreezePopup(Context context) {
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
        return createPopupById(R.layout.pop_unfreeze);
    }

    private void bindEvent() {
        pop_close = (ImageView) findViewById(R.id.pop_close);
        pop_unfreeze = (TextView) findViewById(R.id.pop_unfreeze);
        pop_content = (TextView) findViewById(R.id.pop_content);
        pop_close.setOnClickListener((v) -> {
            dismiss();
        });

        pop_unfreeze.setOnClickListener((View v) -> {
            // The callback runs before dismiss, so it is called while the popup is still showing.
            if (confimunfreeze_ != null) {
                confimunfreeze_.unfreeze();
            }
            dismiss();
        });
    }

    /**
     * Needs the views from bindEvent, which the constructor supplies. The label change persists
     * for later setnotice calls on the same instance.
     */
    public void setcontent(String sorce) {
        pop_content.setText(sorce);
        pop_unfreeze.setText("我知道了");
    }

    public void setnotice(String sorce) {
        pop_content.setText(sorce);
    }

    public void setConfimunfreeze(Confimunfreeze confimunfreeze) {
        confimunfreeze_ = confimunfreeze;
    }

    public void setdismiss() {
        dismiss();
    }

    public interface Confimunfreeze {
        void unfreeze();
    }
}
