/*
 * Stand-in for Tuya's SDK (not served): AbsDeviceService.
 */
package com.tuya.smart.commonbiz.api;

public abstract class AbsDeviceService {
}
