/*
 * Hands out the four EditText inputs of a shop-opening form.
 */
package com.telvidor.activity.view;

import android.widget.EditText;

public interface OpenShopView {
    EditText openshop_name();
    EditText openshop_address();
    EditText openshop_desc();
    EditText openshop_phone();
}
