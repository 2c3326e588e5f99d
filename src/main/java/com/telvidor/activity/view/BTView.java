/*
 * Callbacks that deliver the balance, white-order and mine beans, one method per request.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MineBean;
import com.telvidor.bean.OrderBean;

public interface BTView {
    void getbalancesucc(BalanceBean bean);
    void getwhiteordersucc(OrderBean bean);
    void getminedatasucc(MineBean bean);
}
