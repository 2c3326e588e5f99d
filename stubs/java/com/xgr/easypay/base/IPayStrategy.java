// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.easypay.base;

/** A pay method (Alipay, WeChat Pay) for order data of type T. */
public interface IPayStrategy<T extends IPayInfo> {
}
