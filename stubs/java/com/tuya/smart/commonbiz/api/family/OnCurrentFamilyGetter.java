/*
 * Stand-in for Tuya's SDK (not served): receives the current home's id and name.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnCurrentFamilyGetter {
    void onCurrentFamilyInfoGet(long homeId, String homeName);
}
