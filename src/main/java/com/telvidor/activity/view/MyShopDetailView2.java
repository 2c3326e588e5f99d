/*
 * Single callback that delivers a ShopDetailBean2 store result to the implementing screen.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ShopDetailBean2;

public interface MyShopDetailView2 {
    void getstoredatasucc(ShopDetailBean2 shopDetailBean2);
}
