/*
 * Single callback that delivers a ShopProBean to the mission shop screen.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ShopProBean;

public interface ZTCMissionShopView {
    void getDataSucc(ShopProBean shopProBean);
}
