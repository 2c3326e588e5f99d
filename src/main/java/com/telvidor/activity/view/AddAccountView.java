/*
 * Exposes add-account form widgets for a presenter to read: a RadioButton for the alipay choice,
 * and EditText fields for the account, bank-card entries and real name.
 */
package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.RadioButton;

public interface AddAccountView {
    RadioButton addaccount_alipay();
    EditText addaccount_aliacount();
    EditText addaccount_bankcard_khh();
    EditText addaccount_bankcard_kh();
    EditText addaccount_bankcard_khzh();
    EditText addaccount_bankcard_ckrname();
    EditText addaccount_realname();
}
