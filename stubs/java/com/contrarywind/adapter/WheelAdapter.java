// Replacement for Android-PickerView's WheelView (com.contrarywind, not served here): only the members this app calls.
package com.contrarywind.adapter;

/** The items of a {@link com.contrarywind.view.WheelView}; each shows as String.valueOf(item). */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
