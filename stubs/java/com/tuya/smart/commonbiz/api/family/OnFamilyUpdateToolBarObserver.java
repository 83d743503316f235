/*
 * Stand-in for Tuya's SDK (not served): OnFamilyUpdateToolBarObserver.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnFamilyUpdateToolBarObserver {
}
