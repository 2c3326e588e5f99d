// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayInfo;

/** The Alipay order string from the server. */
public class AlipayInfoImpli implements IPayInfo {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
