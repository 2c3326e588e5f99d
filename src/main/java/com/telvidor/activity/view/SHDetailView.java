/*
 * Callbacks for an SH detail screen: detail data, a refound success with no payload, and a cancel
 * result bean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.RefoundDetailBean;
import com.telvidor.bean.RfluseSHBean;

public interface SHDetailView {
    void getshdetail(RefoundDetailBean refoundDetailBean);
    void refoundSucc();
    void cancelsucc(RfluseSHBean rfluseSHBean);
}
