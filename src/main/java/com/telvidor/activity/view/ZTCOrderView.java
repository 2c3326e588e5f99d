/*
 * Order callbacks: a KDLstBean list, order data, and two actions, setfh and agreetk, that both
 * return an FHBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.FHBean;
import com.telvidor.bean.KDLstBean;
import com.telvidor.bean.ZTCOrderBean2;

public interface ZTCOrderView {
    void getkdlstsucc(KDLstBean kdLstBean);
    void getorderlstsucc(ZTCOrderBean2 ztcOrderBean2);
    void setfhsucc(FHBean fhBean);
    void agreetksucc(FHBean fhBean);
}
