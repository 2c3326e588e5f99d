// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
