/*
 * Exposes the reset-password form: phone and code inputs, the code TextView, and the new and
 * repeated password fields.
 */
package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.TextView;

public interface ForgetpwdView {
    EditText repwd_phone_et();
    TextView repwd_vcode_tv();
    EditText repwd_vcode_et();
    EditText repwd_newpwd();
    EditText repwd_repwd();
}
