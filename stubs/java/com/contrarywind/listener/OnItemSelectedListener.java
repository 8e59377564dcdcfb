// Stand-in for Android-PickerView's WheelView library com.contrarywind (not served by any registry here):
// told when the user moves a WheelView to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
