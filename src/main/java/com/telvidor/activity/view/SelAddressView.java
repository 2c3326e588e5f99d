/*
 * Exposes the address selection ListView.
 */
package com.telvidor.activity.view;

import android.widget.ListView;

public interface SelAddressView {
    ListView seladd_lst();
}
