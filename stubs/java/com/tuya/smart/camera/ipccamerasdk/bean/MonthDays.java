/*
 * Stand-in for Tuya's SDK (not served): MonthDays.
 */
package com.tuya.smart.camera.ipccamerasdk.bean;

public class MonthDays {
}
