/*
 * Exposes the confirm-order widgets for address, name, phone, message, kd and total, plus
 * translatesucc with a TranslateKDMoneyBean and translatekdost with no argument.
 */
package com.telvidor.activity.view;

import android.widget.EditText;
import android.widget.TextView;

import com.telvidor.bean.TranslateKDMoneyBean;

public interface ConfimOrderView {
    void translatekdost();
    void translatesucc(TranslateKDMoneyBean bean);

    TextView confim_address();

    TextView confim_name();

    TextView confim_phone();

    EditText confim_leavemsg();

    TextView confim_kd();

    TextView confim_total();

    TextView confim_seladdlessone();

}
