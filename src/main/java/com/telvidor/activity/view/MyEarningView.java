/*
 * Callback contract for an earnings screen: each method receives one result bean, and three of
 * them take a MyEarnBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.EarnAboutBean;
import com.telvidor.bean.MyEarnBean;

public interface MyEarningView {
    void getmyearnsuccc(MyEarnBean myEarnBean);

    void getearndatasucc(EarnAboutBean earnAboutBean);

    void getyjdatasucc(MyEarnBean myEarnBean2);
    void getjjdatasucc(MyEarnBean myEarnBean2);

    void getwithdrawlstsucc(MyEarnBean myEarnBean);
}
