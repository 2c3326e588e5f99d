/*
 * Shows a centered notice with confirm and cancel buttons. Confirm closes this popup and opens a
 * NormalPopup2 in its notice mode, while cancel simply closes it.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class WithDrawNoticePopup extends BasePopupWindow {
    Context context_;
    TextView pop_btless, pop_fk, pop_bzj, pop_confim, pop_cancel;
    /**
     * Created on the first confirm and reused afterwards, so later confirms show the same
     * instance.
     */
    NormalPopup2 normalPopup;

    public WithDrawNoticePopup(Context context) {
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
        return createPopupById(R.layout.pop_withdrawnotice);
    }

    private void bindEvent() {
        pop_btless = (TextView) findViewById(R.id.pop_btless);
        pop_fk = (TextView) findViewById(R.id.pop_fk);
        pop_bzj = (TextView) findViewById(R.id.pop_bzj);
        pop_confim = (TextView) findViewById(R.id.pop_confim);
        pop_cancel = (TextView) findViewById(R.id.pop_cancel);
        pop_confim.setOnClickListener((View v) -> {
            if (normalPopup == null) {
                normalPopup = new NormalPopup2(context_);
            }
            // This popup is closed first, so the follow-up popup replaces it on screen.
            dismiss();

            // The callback is reattached on every confirm, and its goin action only shows a toast.
            normalPopup.setClick(new NormalPopup2.Click() {
                @Override
                public void goin() {
                    UIUtils.showToast("确认扣除");
                }
            });
            // setNotice is called before showPopupWindow, so the follow-up opens already in that
            // state.
            normalPopup.setNotice();
            normalPopup.showPopupWindow();
        });

        pop_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setdismiss() {
        dismiss();
    }
}
