/*
 * Single callback that hands a ZTCDataBean result to the implementer.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ZTCDataBean;

public interface MyTZCView {
    void getmyztcdatasucc(ZTCDataBean ztcDataBean);
}
