/*
 * Code-login widgets: the vcode TextView plus phone and vcode EditText inputs.
 */
package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.TextView;

public interface VcodeLoginView {
    TextView vcodelogin_vcode_tv();

    EditText vcodelogin_phone_et();

    EditText vcodelogin_vcode_et();

}
