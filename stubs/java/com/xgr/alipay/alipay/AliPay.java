// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayStrategy;

/** The Alipay pay method for {@link com.xgr.easypay.EasyPay#pay}. */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
