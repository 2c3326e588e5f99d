/*
 * Callbacks for two completed actions that carry no data, and for the loaded RefoundDetailBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.RefoundDetailBean;

public interface ManagerSHDetailTKView {
    void refoundSucc();
    void refoundRefoundsucc();

    void getrefounsSucc(RefoundDetailBean bean);
}
