/*
 * Callbacks for a loaded order detail and for the result of changing its address.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ChangeAddressBean;
import com.telvidor.bean.OrderDetailBean;

public interface ChangeAddressView {
    void getordersucc(OrderDetailBean bean);
    void changesucc(ChangeAddressBean bean);
}
