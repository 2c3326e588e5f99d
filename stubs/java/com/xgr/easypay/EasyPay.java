// Stand-in for EasyPay (com.xgr.*; a billing stand-in: Alipay and WeChat Pay cannot be had here): only the members this app calls.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * Payment through Alipay or WeChat Pay. Neither can be reached here, so every payment stays unpaid:
 * the callback's failed(...) is called through the main looper. Only a test may switch it to
 * answer success, with {@link #setPaidForTest(boolean)}; no app code does.
 */
public class EasyPay {

    /** The code failed(...) gets: the payment app is not available. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static volatile boolean paidForTest;

    /** For tests only: true makes every later payment answer success. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo,
                                                final IPayCallback callback) {
        if (callback == null) {
            return;
        }
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    callback.success();
                } else {
                    callback.failed(CODE_NOT_AVAILABLE, "支付不可用");
                }
            }
        });
    }
}
