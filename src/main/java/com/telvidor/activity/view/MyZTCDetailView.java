/*
 * Two callbacks implemented by one screen, one for a MyShopDataBean2 detail and one for a
 * MyZTCMissionBean result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.MyShopDataBean2;
import com.telvidor.bean.MyZTCMissionBean;

public interface MyZTCDetailView {
    void getmydetailsucc(MyShopDataBean2 myShopDataBean2);
    void getmyztcmissionsucc(MyZTCMissionBean myZTCMissionBean);
}
