/*
 * Exposes the login phone and password inputs for a presenter to read.
 */
package com.telvidor.activity.view;

import android.widget.EditText;

public interface LoginView {
    EditText login_phone_et();
    EditText login_pwd_et();
}
