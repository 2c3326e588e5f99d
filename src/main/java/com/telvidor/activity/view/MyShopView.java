/*
 * Two independent callbacks: one receives a MyShopDataBean2 shop detail, the other a BalanceBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BalanceBean;
import com.telvidor.bean.MyShopDataBean2;

public interface MyShopView {
    void getmydetailsucc(MyShopDataBean2 myShopDataBean2);
    void getbalancesucc(BalanceBean balanceBean);
}
