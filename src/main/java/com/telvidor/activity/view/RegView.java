/*
 * Registration form widgets: the vcode TextView and four EditText inputs for phone, vcode, invite
 * code and password.
 */
package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.TextView;

public interface RegView {
    TextView reg_vcode_tv();

    EditText reg_phone_et();

    EditText reg_vcode_et();
    EditText reg_invitecode();
    EditText reg_pwd();
}
