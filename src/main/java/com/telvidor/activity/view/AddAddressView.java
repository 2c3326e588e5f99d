/*
 * Exposes the address form fields and default checkbox to a presenter, plus the no-argument
 * deteaddsucc callback.
 */
package com.telvidor.activity.view;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public interface AddAddressView {
    EditText add_detailadd();
    EditText add_name();
    EditText add_phone();
    TextView add_area();
    CheckBox addaddress_isdefault();
    void deteaddsucc();
}
