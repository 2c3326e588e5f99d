/*
 * Single callback that delivers the ZTCProBean product list.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ZTCProBean;

public interface ZTCMissionView {
    void getztcprolstsucc(ZTCProBean ztcProBean);
}
