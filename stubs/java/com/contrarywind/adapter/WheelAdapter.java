// Stand-in for Android-PickerView's WheelView library com.contrarywind (not served by any registry here):
// the items a WheelView shows.
package com.contrarywind.adapter;

/**
 * The library's WheelAdapter also declares indexOf(T), which this stub leaves out.
 */
public interface WheelAdapter<T> {

    /** Number of items on the wheel. */
    int getItemsCount();

    /** The item at {@code index}; the wheel shows its {@code toString()}. */
    T getItem(int index);
}
