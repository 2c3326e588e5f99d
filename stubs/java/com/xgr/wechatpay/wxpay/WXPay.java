// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.base.IPayStrategy;

/** The WeChat Pay method for {@link com.xgr.easypay.EasyPay#pay}. */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
