/*
 * Exposes the balance, withdrawable and blocked amount TextViews for withdrawal.
 */
package com.telvidor.activity.view;

import android.widget.TextView;

public interface WithDrawView {

    TextView orderwithdraw_balance();
    TextView orderwithdraw_canwithdraw();
    TextView orderwithdraw_blockingwithdraw();
}
