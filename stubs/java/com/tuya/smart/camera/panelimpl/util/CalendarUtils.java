/*
 * Stand-in for Tuya's SDK (not served): CalendarUtils.
 */
package com.tuya.smart.camera.panelimpl.util;

public class CalendarUtils {
}
