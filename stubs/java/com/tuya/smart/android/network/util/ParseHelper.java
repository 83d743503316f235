/*
 * Stand-in for Tuya's SDK (not served): ParseHelper.
 */
package com.tuya.smart.android.network.util;

public class ParseHelper {
}
