/*
 * Shows a centered two-button popup that slides in and out vertically and can only be left through
 * its buttons or setdismiss. The message comes from one of two setters. setcontent fills in an
 * order count, and setNotice uses a fixed deduction prompt and also relabels the agree button.
 * Disagree only dismisses. Agree dismisses and then calls the optional Click.goin callback.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalPopup2 extends BasePopupWindow {
    Context context_;
    TextView pop_content;
    TextView pop_disagree;
    TextView pop_agree;
    Click click_;

    public NormalPopup2(Context context) {
        super(context);
        context_ = context;
        // Disabling both back and outside-touch dismissal forces the user to choose one of the two
        // buttons.
        setBackPressEnable(false);
        setAllowDismissWhenTouchOutside(false);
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
        return createPopupById(R.layout.pop_normal2);
    }

    private void bindEvent() {
        pop_agree = findViewById(R.id.pop_agree);
        pop_content = findViewById(R.id.pop_content);
        pop_disagree = findViewById(R.id.pop_disagree);
        pop_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the null check, so the popup closes even when no Click is
                // set.
                dismiss();
                if (click_ != null)
                    click_.goin();
            }
        });
    }

    public void setdismiss() {
        dismiss();
    }

    public void setcontent(int a) {
        // The int is boxed and rendered by %s, so a value of 3 puts "3" into the sentence.
        pop_content.setText(String.format("您有%s笔订单发货超时,系统已进入处罚程序,请立即安排发货", a));
    }

    public void setNotice() {
        pop_content.setText("确认系统一键扣除白条欠款、罚款、代扣保证金？");
        // Only the agree label changes here; the disagree button keeps its layout text and still
        // only dismisses.
        pop_agree.setText("确认");
    }

    public interface Click {
        void goin();
    }

    public void setClick(Click c) {
        click_ = c;
    }

}
