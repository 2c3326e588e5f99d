/*
 * Shows a centered six-character password entry for a payment, with an amount and a fee summary
 * set by the caller. The SeparatedEditText masks input and hides its cursor. When the text reaches
 * exactly six characters, the popup dismisses and hands the text to Pay.pay. Forgot-password
 * dismisses and calls Pay.forgetpwd. reset clears the entry and shows the popup again.
 */
package com.telvidor.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvidor.R;
import com.telvidor.bean.WithDrawDataBean;
import com.telvidor.weight.SeparatedEditText;

import razerdp.basepopup.BasePopupWindow;

public class PrePwdPop extends BasePopupWindow {
    Activity activity;
    TextView pop_money;
    SeparatedEditText edit_solid;
    ImageView pop_close;
    TextView pop_forgetpwd;
    TextView pop_feedata;
    Pay pay_;

    public PrePwdPop(Activity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_prepwd);
    }

    private void bindEvent() {
        pop_money = findViewById(R.id.pop_money);
        edit_solid = findViewById(R.id.edit_solid);
        pop_close = findViewById(R.id.pop_close);
        pop_forgetpwd = findViewById(R.id.pop_forgetpwd);
        pop_feedata = findViewById(R.id.pop_feedata);
        edit_solid.setPassword(true);
        edit_solid.setShowCursor(false);
        pop_close.setOnClickListener(v -> dismiss());
        // Dismiss runs first, so the popup closes even when no Pay callback is set.
        pop_forgetpwd.setOnClickListener(v -> {
            dismiss();
            if (pay_!=null)
                pay_.forgetpwd();
        });
        edit_solid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly six submits: typing "12345" does nothing, and the sixth
                // character triggers payment. Shorter text, including the empty text left by
                // clearText, never fires.
                if (s.toString().length() == 6) {
                    // The popup is already closing when pay runs, so a failed payment needs reset
                    // to bring the entry back.
                    dismiss();
                    if (pay_!=null)
                        pay_.pay(s.toString());
                }
            }
        });
    }

    public void setmoney(String s) {
        // The string is shown as given after the yuan sign, with no formatting or rounding; "12.5"
        // shows as ¥12.5.
        pop_money.setText("¥" + s);

    }

    public void setData(WithDrawDataBean o) {
        // Joins fee, rate, min and max into one two-line text, with no space before 费率. For
        // example, fee "2", rate "0.6%", min "1" and max "50" give "服务费 ¥2费率 0.6%" and then
        // "(服务费上下限1元-50元)". getData() must be non-null.
        pop_feedata.setText("服务费 ¥" + o.getData().getFee() + "费率 " + o.getData().getRate() + "\n(服务费上下限" + o.getData().getMin() + "元-" + o.getData().getMax() + "元)");
    }

    public void reset() {
        // Clearing before showing means the reopened popup starts empty, so the user has to type
        // all six characters again before pay can fire.
        edit_solid.clearText();
        showPopupWindow();
    }

    public void setPay(Pay p) {
        pay_ = p;
    }

    public interface Pay {
        void pay(String pwd);

        void forgetpwd();
    }

}
