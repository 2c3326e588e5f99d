/*
 * One payload-free success signal for setting an address, and one carrying a ReceiveAddressBean.
 */
package com.telvidor.activity.view;

import com.telvidor.bean.ReceiveAddressBean;

public interface SetDefaultAddressView {
    void setAddressSucc();
    void getAddressSucc(ReceiveAddressBean receiveAddressBean);
}
