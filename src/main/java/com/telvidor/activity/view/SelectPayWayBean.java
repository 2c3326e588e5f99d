/*
 * Callback interface, not a data bean: it receives a BalanceBean, a WhiteCanUseBean and a
 * TranslateBean result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.TranslateBean;
import com.telvidor.bean.WhiteCanUseBean;

public interface SelectPayWayBean {
    void getbalancesucc(BalanceBean balanceBean);
    void getwhitCanUseSucc(WhiteCanUseBean whiteCanUseBean);
    void translatemoneysucc(TranslateBean translateBean);
}
