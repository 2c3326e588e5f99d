/*
 * A modal, centered dialog that asks for a number of days to delay receiving an order. Back
 * presses and outside taps do not close it, and disagree simply closes it. Agree checks the
 * trimmed input with NotEmpty.isempty, then closes and passes the text and the order id from
 * setorderid to the Click listener.
 */
package com.telvidor.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.utils.NotEmpty;

import razerdp.basepopup.BasePopupWindow;

public class LaterReceivePopup extends BasePopupWindow {
    TextView pop_disagree, pop_agree;
    TextView pop_content;
    Click click_;
    /**
     * Stays empty until setorderid is called, so set it before showing, or the listener receives
     * an empty id.
     */
    String order_id = "";
    Context context_;

    public LaterReceivePopup(Context context) {
        super(context);
        this.context_=context;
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
        return createPopupById(R.layout.pop_laterreceiive);
    }

    private void bindEvent() {
        pop_agree = (TextView) findViewById(R.id.pop_agree);
        pop_content = (TextView) findViewById(R.id.pop_content);
        pop_disagree = (TextView) findViewById(R.id.pop_disagree);

        pop_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isempty returns true, the dialog stays open and nothing is reported.
                if(NotEmpty.isempty(pop_content.getText().toString().trim(),"请输入延时天数")){
                    return;
                }
                dismiss();
                // The text is passed unparsed, so the listener receives a string such as "3" and
                // must convert it; dismiss has already run, even when no listener is set.
                if(click_!=null){
                    click_.confim(pop_content.getText().toString().trim(),order_id);
                }
            }
        });

    }

    public void setdismiss() {
        dismiss();
    }

    public void setorderid(String id) {
        this.order_id = id;
    }

    public void setClick(Click click) {
        this.click_ = click;
    }

    public interface Click {
        void confim(String daycount, String orderid);
    }
}
