/*
 * Exposes the real-name and ID EditText inputs for authentication.
 */
package com.telvidor.activity.view;

import android.widget.EditText;

public interface RealauthenticationView {
    EditText real_realname();

    EditText real_ID();
}
