// Stand-in for Tencent IM SDK (com.tencent.imsdk; its service cannot be had here): only the members this app calls.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

/** Login and logout always succeed; the answer comes through the main looper. */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * userSig is never checked and login never fails here, unlike the IM SDK, which can call
     * onError.
     */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        loginUser = identifier;
        succeed(callBack);
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = null;
        succeed(callBack);
    }

    /** The identifier given at login, or null when logged out (used by the chat stand-in). */
    public String getLoginUser() {
        return loginUser;
    }

    static void succeed(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
