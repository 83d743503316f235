/*
 * Stand-in for Tuya's SDK (not served): OnCurrentFamilyGetter.
 */
package com.tuya.smart.commonbiz.api.family;

public interface OnCurrentFamilyGetter {
}
