/*
 * Stand-in for Tuya's SDK (not served): TimeZoneUtils.
 */
package com.tuya.smart.camera.utils;

public class TimeZoneUtils {
}
