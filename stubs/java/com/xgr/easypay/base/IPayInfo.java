// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.easypay.base;

/** The order data handed to a pay method. */
public interface IPayInfo {
}
