/*
 * Shows a centered dialog that cannot be closed by a back press or an outside tap. It offers
 * agree, disagree and two link buttons, and their taps are forwarded to the Click callback. If no
 * Click is set, agree and the two links do nothing.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.app.MyApp;

import razerdp.basepopup.BasePopupWindow;

public class ShowXYPopup extends BasePopupWindow {
    TextView pop_zc, pop_xy, pop_disagree, pop_agree;
    Context context_;
    /**
     * Receives the button events; it is null until setClick is called.
     */
    Click click_;

    public ShowXYPopup(Context context1) {
        super(context1);
        this.context_ = context1;
        // With both of these off, the user must tap a button to leave, and agree leaves the dialog
        // open unless the callback dismisses it.
        setBackPressEnable(false);
        setAllowDismissWhenTouchOutside(false);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Runs over 10 ms, so the dialog appears almost at once.
        return getTranslateVerticalAnimation(1f, 0f, 10);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 10);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_showxy);
    }

    private void bindEvent() {
        pop_agree = (TextView) findViewById(R.id.pop_agree);
        pop_zc = (TextView) findViewById(R.id.pop_zc);
        pop_xy = (TextView) findViewById(R.id.pop_xy);
        pop_disagree = (TextView) findViewById(R.id.pop_disagree);

        pop_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MyApp.exit();
            }
        });

        pop_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is only reported; the dialog is not dismissed here.
                if (click_ != null) {
                    click_.agree();
                }
            }
        });
        pop_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_ != null) {
                    click_.disagree();
                }
            }
        });
        // pop_xy maps to xy() and pop_zc maps to ys(); keep this mapping aligned with the Click
        // methods when the layout changes.
        pop_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_ != null) {
                    click_.xy();
                }
            }
        });
        pop_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_ != null) {
                    click_.ys();
                }
            }
        });

    }

    public void setdismiss() {
        dismiss();
    }

    public void setClick(Click click) {
        this.click_ = click;
    }

    public interface Click {
        void xy();

        void ys();

        void agree();

        void disagree();
    }
}
