/*
 * Stand-in for Tuya's SDK (not served): SettingValues.
 */
package com.tuya.smart.nearunlock.util;

public class SettingValues {
}
