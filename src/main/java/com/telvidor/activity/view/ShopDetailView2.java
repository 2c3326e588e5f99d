/*
 * Callbacks for a shop page: store data, the store's product list as ProLstBean2, and a collect
 * result.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.CollectBean;
import com.telvidor.bean.ProLstBean2;
import com.telvidor.bean.ShopDetailBean2;

public interface ShopDetailView2 {
    void getstoredatasucc(ShopDetailBean2 shopDetailBean);
    void getstoreprolstsucc(ProLstBean2 proLstBean);
    void collectsucc(CollectBean collectBean);
}
