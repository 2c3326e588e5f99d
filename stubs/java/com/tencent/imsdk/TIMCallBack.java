// Stand-in for Tencent IM SDK (com.tencent.imsdk; its service cannot be had here): only the members this app calls.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
