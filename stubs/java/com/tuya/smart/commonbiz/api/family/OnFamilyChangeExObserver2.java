/*
 * Stand-in for Tuya's SDK (not served): OnFamilyChangeExObserver2.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnFamilyChangeExObserver2 {
}
