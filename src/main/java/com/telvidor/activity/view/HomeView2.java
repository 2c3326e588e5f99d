/*
 * Callbacks for the home screen's separate requests, each with its own bean: banner, new orders,
 * products, stores, ZTC missions and UnFHDataBean. Only the product and store lists also have a
 * failure callback.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.Banner1Bean;
import com.telvidor.bean.MyZTCMissionBean;
import com.telvidor.bean.NewOrderBean;
import com.telvidor.bean.ProLstBean;
import com.telvidor.bean.ShopProBean;
import com.telvidor.bean.UnFHDataBean;

public interface HomeView2 {
    void getbannersucc(Banner1Bean bean);
    void getnewordersucc(NewOrderBean bean);
    //获取产品列表
    void getprolstsucc(ProLstBean bean);
    void getprolstfail();
    //店铺列表
    void getstorelstsucc(ShopProBean bean);
    void getstorelstfail();
    void getmyztcmissionsucc(MyZTCMissionBean bean);
    //待发货数据
    void getunfhdatasucc(UnFHDataBean bean);
}
