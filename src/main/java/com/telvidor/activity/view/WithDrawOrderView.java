/*
 * Withdrawal screen: a MyListView, an amount EditText, and a callback for WithDrawDataBean
 * results.
 */
package com.telvidor.activity.view;

import android.widget.EditText;

import com.telvidor.bean.WithDrawDataBean;
import com.telvidor.weight.MyListView;

public interface WithDrawOrderView {
    MyListView withdraw_lst();

    EditText withdraw_money_et();

    void getwithdrawdatasucc(WithDrawDataBean withDrawDataBean);
}
