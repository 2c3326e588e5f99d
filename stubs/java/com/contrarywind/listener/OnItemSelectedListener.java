// Replacement for Android-PickerView's WheelView (com.contrarywind, not served here): only the members this app calls.
package com.contrarywind.listener;

/** The wheel came to rest on another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
