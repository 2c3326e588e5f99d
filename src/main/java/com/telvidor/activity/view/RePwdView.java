/*
 * Exposes old, new and repeat password EditTexts for a password change.
 */
package com.telvidor.activity.view;

import android.widget.EditText;

public interface RePwdView {
    EditText repwd_oldpwd();
    EditText repwd_newpwd();
    EditText repwd_repwd();
}
