/*
 * Stand-in for Android-PickerView's wheelview (com.contrarywind, not served): OnItemSelectedListener.
 * Told the index a WheelView settled on after the user scrolled it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
