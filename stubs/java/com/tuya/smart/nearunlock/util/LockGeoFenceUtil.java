/*
 * Stand-in for Tuya's SDK (not served): LockGeoFenceUtil.
 */
package com.tuya.smart.nearunlock.util;

public class LockGeoFenceUtil {
}
