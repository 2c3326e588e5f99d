/*
 * Callbacks receiving the balance data and a XieyiBean for this screen.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.XieyiBean;

public interface LoginOutView {
    void getbalancedatasucc(BalanceBean bean);
    void getzxdatasucc(XieyiBean bean);
}
