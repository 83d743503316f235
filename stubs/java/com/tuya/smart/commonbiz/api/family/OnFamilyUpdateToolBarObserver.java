/*
 * Stand-in for Tuya's SDK (not served): told when the home toolbar should update.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnFamilyUpdateToolBarObserver {
    void onToolbarUpdate(boolean state);
}
