/*
 * Two callbacks: one receives the CrunchiesBean, the other a XieyiBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.CrunchiesBean;
import com.telvidor.bean.XieyiBean;

public interface CrunchiesView {
    void getcruncheissucc(CrunchiesBean bean);
    void getxieyisucc(XieyiBean bean);
}
