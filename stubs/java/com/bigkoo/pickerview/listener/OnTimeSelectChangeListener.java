// Replacement for Android-PickerView (com.bigkoo.pickerview, not served here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** The date on the wheels changed (before it is confirmed). */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
