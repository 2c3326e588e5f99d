// Replacement for Android-PickerView (com.bigkoo.pickerview, not served here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The picked date, with the view given to TimePickerView.show(View). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
