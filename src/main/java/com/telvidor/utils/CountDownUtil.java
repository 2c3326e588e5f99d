package com.telvidor.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: while it runs the button is disabled and shows the seconds
 * left; when it ends the button is enabled again, reads "重新获取" and sends a new code through the
 * click listener given.
 */
public class CountDownUtil {

    private final TextView textView;
    private long countDownMillis = 60000L;
    private View.OnClickListener onClickListener;
    private CountDownTimer timer;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
    }

    public CountDownUtil setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    public CountDownUtil setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public CountDownUtil start() {
        // A running timer is cancelled first, so two timers never write to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        textView.setEnabled(false);
        // Shows whole seconds: 60000 ms gives "60s".
        textView.setText(countDownMillis / 1000 + "s");
        // Ticks once per 1000 ms.
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still shows the full count.
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setEnabled(true);
                // The listener is attached only when a countdown ends, and it stays attached
                // afterwards.
                if (onClickListener != null) {
                    textView.setOnClickListener(onClickListener);
                }
            }
        };
        timer.start();
        return this;
    }
}
