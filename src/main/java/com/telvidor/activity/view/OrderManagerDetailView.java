/*
 * Three callbacks for a managed order's detail screen, receiving an OrderManagerDetailBean, a
 * DepleyBean and an RfluseSHBean respectively.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.DepleyBean;
import com.telvidor.bean.OrderManagerDetailBean;
import com.telvidor.bean.RfluseSHBean;

public interface OrderManagerDetailView {
    void getdatasucc(OrderManagerDetailBean orderManagerDetailBean);
    void setdepleysucc(DepleyBean depleyBean);
    void setreflusesucc(RfluseSHBean rfluseSHBean);
}
