/*
 * Stand-in for Tuya's SDK (not served): OnFamilyDetailObserver.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnFamilyDetailObserver {
}
