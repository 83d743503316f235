/*
 * Stand-in for Tuya's SDK (not served): OnDeviceServiceListener.
 */
package com.tuya.smart.commonbiz.api;

public interface OnDeviceServiceListener {
}
