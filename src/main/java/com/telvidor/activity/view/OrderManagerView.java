/*
 * Single callback that delivers a MyShopDataBean2 to the order manager screen.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.MyShopDataBean2;

public interface OrderManagerView {
    void getmydetailsucc(MyShopDataBean2 myShopDataBean2);
}
