/*
 * Callbacks for a shop-opening flow: five receive the URL string of an uploaded image, and two
 * deliver a BZJBean and a MyShopDataBean2.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.BZJBean;
import com.telvidor.bean.MyShopDataBean2;

public interface OpenShopView2 {
    void uploadlogourl(String logoUrl);
    void uploadidsfont(String fontidsurl);
    void uploadidsback(String backidsurl);
    void uploadyyzzfont(String yyzzUrl);
    void uploadyyzzback(String yyzzbackUrl);

    void getbzjsucc(BZJBean bzjBean);
    void getmydetailsucc(MyShopDataBean2 myShopDataBean);
}
